/*
 * Checks the user service against the same database: lookup by name, the full list against a
 * direct SQL count, and login with a right and a wrong password.
 */
package test.com.neu.service;

import com.ljxl.at.core.annotation.CheckPoint;
import com.neu.pojo.User;
import com.neu.service.UserService;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import test.com.neu.BaseTest;

public class UserServiceTest extends BaseTest{
	@Autowired
	private UserService userService;
	@Autowired
	private JdbcTemplate jb;
	@Override
	protected void setup() {
	}
	@Test
	@CheckPoint(name="根据用户名查询测试-5",score=5)
	public void testGetUser() {
		User user=userService.getUser("test");
		// A missing user fails outright instead of throwing a NullPointerException on getPassword.
		if (user!=null) {
			Assert.assertTrue("654321".equals(user.getPassword()));
		}else {
			Assert.assertTrue(false);
		}
	}
	
	@Test
	@CheckPoint(name="所有用户名查询测试-5",score=5)
	public void testGetUsers() {
		List<User> list = userService.getUsers();
		int count=list.size();
		String sql="select count(id) from user";
		// count(id) counts rows with a non-null id, so the service list must hold exactly that
		// many users.
		int tmp=jb.queryForObject(sql,Integer.class);
		Assert.assertTrue(count==tmp);
		
	}
	
	@Test
	@CheckPoint(name="登录验证-5",score=5)
	public void testIsLogin() {
		User user=new User();
		user.setUserName("test");
		user.setPassword("654321");
		boolean flag=userService.isLogin(user);
		Assert.assertTrue(flag);
		// The same User object is reused with only the password changed, so the second call must
		// reject a known name with a wrong password.
		user.setPassword("wwwww");
		flag=userService.isLogin(user);
		Assert.assertFalse(flag);
	}
}
