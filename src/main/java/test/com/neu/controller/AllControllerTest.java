/*
 * Drives the web layer in-process with MockMvc: it posts login forms, requests the users index
 * page and checks the view names, session attribute and model data that come back. Each test wraps
 * its request in try/catch, so an exception from the request or from a null ModelAndView becomes a
 * failure. The tests depend on stored data: user "test" with password "654321" must exist, and at
 * least one user must be listed.
 */
package test.com.neu.controller;

import com.ljxl.at.core.annotation.CheckPoint;
import com.neu.pojo.User;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.result.MockMvcResultHandlers;
import org.springframework.test.web.servlet.result.MockMvcResultMatchers;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import test.com.neu.BaseTest;

//controller层测试不能测试跳转页面
//只能测试跳转路径
public class AllControllerTest extends BaseTest{
	/**
	 * Injected by the Spring test runner from the context that BaseTest configures; the mock
	 * request handler is built from it.
	 */
	@Autowired
	private WebApplicationContext wac;
	//用来模拟请求得对象
	private MockMvc mockMvc;
	
	@Override
	protected void setup() {
		// mockMvc stays null until this runs, so every test relies on setup having been called
		// first.
		this.mockMvc=MockMvcBuilders.webAppContextSetup(wac).build();
	}
	
	@Test
	@CheckPoint(name="登录成功，跳转-3",score=3)
	public void testLoginSuc() {
		try {
			//MockMvcRequestBuilders抽象基类，它的实现类来维各种方式的请求
			MvcResult result=mockMvc.perform(MockMvcRequestBuilders.post("/login")
			.param("userName", "test")
			.param("password", "654321"))
			.andDo(MockMvcResultHandlers.print())
			.andReturn();
			// getModelAndView returns null when no view was produced; the NullPointerException
			// that follows is caught below and fails the test.
			String path=result.getModelAndView().getViewName();
			//"redirect:/users/index"
			Assert.assertTrue(path.contentEquals("redirect:/users/index")||path.contentEquals("redirect:users/index"));
		} catch (Exception e) {
			e.printStackTrace();
			// Assertion failures are Errors, not Exceptions, so they pass by this catch; only
			// request or lookup exceptions end up here and are turned into a failure.
			Assert.assertTrue(false);
		}
	}

	@Test
	@CheckPoint(name="登录成功，添加session-3",score=3)
	public void testLoginSession() {
		try {
			//MockMvcRequestBuilders抽象基类，它的实现类来维各种方式的请求
			mockMvc.perform(MockMvcRequestBuilders.post("/login")
			.param("userName", "test")
			.param("password", "654321"))
			.andExpect(MockMvcResultMatchers.request().sessionAttribute("user", "test"))
			.andDo(MockMvcResultHandlers.print())
			.andReturn();
		} catch (Exception e) {
			e.printStackTrace();
			Assert.assertTrue(false);
		}
	}
	
	@Test
	@CheckPoint(name="登录失败，跳转-3",score=3)
	public void testLoginErr() {
		try {
			//MockMvcRequestBuilders抽象基类，它的实现类来维各种方式的请求
			MvcResult result=mockMvc.perform(MockMvcRequestBuilders.post("/login")
			.param("userName", "test")
			.param("password", "123456"))
			.andDo(MockMvcResultHandlers.print())
			.andReturn();
			String path=result.getModelAndView().getViewName();
			// A wrong password must send the browser back to the index page; the redirect counts
			// with or without a leading slash.
			Assert.assertTrue(path.contentEquals("redirect:/index")||path.contentEquals("redirect:index"));
			} catch (Exception e) {
			e.printStackTrace();
			Assert.assertTrue(false);
		}
	}
	
	@Test
	@CheckPoint(name="转发到users.jsp-2",score=2)
	public void testGetIndex() {
		try {
			// Presetting the session attribute "user" mimics a logged-in user, the same value
			// testLoginSession expects login to store.
			MvcResult result=mockMvc.perform(MockMvcRequestBuilders.get("/users/index")
			.sessionAttr("user", "test"))
			.andExpect(MockMvcResultMatchers.status().isOk())
			.andDo(MockMvcResultHandlers.print())//输出mvcresult到控制台
			.andReturn();
			String path=result.getModelAndView().getViewName();
			// A plain view name, not a redirect, means the request was forwarded; "users" and
			// "/users" both pass.
			Assert.assertTrue(path.contentEquals("users")||path.contentEquals("/users"));
		} catch (Exception e) {
			e.printStackTrace();
			Assert.assertTrue(false);
		}
	}
	@Test
	@CheckPoint(name="转发request放数据-2",score=2)
	public void testGetAttribut() {
		try {
			MvcResult result=mockMvc.perform(MockMvcRequestBuilders.get("/users/index")
			.sessionAttr("user", "test"))
			.andExpect(MockMvcResultMatchers.status().isOk())
			.andExpect(MockMvcResultMatchers.model().attributeExists("userList"))
			.andDo(MockMvcResultHandlers.print())//输出mvcresult到控制台
			.andReturn();
			// The model value is cast unchecked, and size()>0 passes only when at least one user
			// is stored.
			List<User> list=(List<User>) result.getModelAndView().getModel().get("userList");
			Assert.assertTrue(list.size()>0);
		} catch (Exception e) {
			e.printStackTrace();
			Assert.assertTrue(false);
		}
	}
	@Test
	@CheckPoint(name="没有session跳转到index-2",score=2)
	public void testNoSession() {
		try {
			// No session attribute is set here, so the page must redirect to the index instead of
			// rendering.
			MvcResult result=mockMvc.perform(MockMvcRequestBuilders.get("/users/index"))
			.andDo(MockMvcResultHandlers.print())//输出mvcresult到控制台
			.andReturn();
			String path=result.getModelAndView().getViewName();
			Assert.assertTrue(path.contentEquals("redirect:/index")||path.contentEquals("redirect:index"));
		} catch (Exception e) {
			e.printStackTrace();
			Assert.assertTrue(false);
		}
	}
}
