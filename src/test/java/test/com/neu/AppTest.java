/*
 * Grades the application through the platform's endpoints: MockMvc is rebuilt over the web context
 * before each test, JSON responses become maps, and the per-checkpoint scores from /core/api/test
 * are compared with expected values.
 */
package test.com.neu;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

public class AppTest extends BaseTest{
	@Autowired
	private WebApplicationContext wac;
	@Autowired
	private JdbcTemplate jb;
	private MockMvc mockMvc;
	@Override
	protected void setup() {
		// BaseTest calls setup from its @Before method, so each test starts with a fresh MockMvc.
		mockMvc=MockMvcBuilders.webAppContextSetup(wac).build();
	}
	//getContentAsString()默认按ISO-8859-1解码
	private Map<?, ?> getJson(String url) throws Exception {
		String json=mockMvc.perform(MockMvcRequestBuilders.get(url)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
		// Jackson reads whole JSON numbers as Integer and decimals as Double, which is why the
		// ready check compares with the int 200 and scores with Doubles.
		return new ObjectMapper().readValue(json, Map.class);
	}
	/**
	 * Maps each checkpoint name to its full score; tests copy this map and lower entries to build
	 * their expected result.
	 */
	private Map<String, Double> fullScores() {
		Map<String, Double> scores=new HashMap<>();
		scores.put("根据用户名查询测试-5", 5.0);
		scores.put("所有用户名查询测试-5", 5.0);
		scores.put("登录验证-5", 5.0);
		scores.put("登录成功，跳转-3", 3.0);
		scores.put("登录成功，添加session-3", 3.0);
		scores.put("登录失败，跳转-3", 3.0);
		scores.put("转发到users.jsp-2", 2.0);
		scores.put("转发request放数据-2", 2.0);
		scores.put("没有session跳转到index-2", 2.0);
		return scores;
	}
	@Test
	public void testReady() throws Exception {
		Assert.assertEquals(200, getJson("/core/api/ready").get("code"));
	}
	@Test
	public void testAllCheckPoints() throws Exception {
		Assert.assertEquals(fullScores(), getJson("/core/api/test").get("data"));
	}
	@Test
	public void testWrongStoredPassword() throws Exception {
		// With the stored password changed, the four checkpoints that look up or log in the test
		// user should score zero while the rest keep full marks.
		jb.update("update user set password='changed' where userName='test'");
		try {
			Map<String, Double> scores=fullScores();
			scores.put("根据用户名查询测试-5", 0.0);
			scores.put("登录验证-5", 0.0);
			scores.put("登录成功，跳转-3", 0.0);
			scores.put("登录成功，添加session-3", 0.0);
			Assert.assertEquals(scores, getJson("/core/api/test").get("data"));
		} finally {
			// Runs even when the assertion fails, so later tests see the original password again.
			jb.update("update user set password='654321' where userName='test'");
		}
	}
	@Test
	public void testUnknownUser() throws Exception {
		String view=mockMvc.perform(MockMvcRequestBuilders.post("/login").param("userName", "nobody").param("password", "654321")).andReturn().getModelAndView().getViewName();
		Assert.assertEquals("redirect:/index", view);
	}
}
