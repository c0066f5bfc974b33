/*
 * Reads users from the user table through JdbcTemplate, mapping each row to User by matching
 * columns to properties, and checks a login by loading the stored row and comparing passwords.
 */
package com.neu.service;

import com.neu.pojo.User;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class UserService {
	@Autowired
	private JdbcTemplate jb;
	private BeanPropertyRowMapper<User> mapper=new BeanPropertyRowMapper<>(User.class);
	//没有该用户时返回null
	public User getUser(String userName) {
		List<User> list=jb.query("select * from user where userName=?",mapper,userName);
		// If several rows share a name, only the first one returned is used, so it alone decides
		// the login.
		return list.isEmpty()?null:list.get(0);
	}
	public List<User> getUsers() {
		return jb.query("select * from user",mapper);
	}
	//密码按原文存取：getUser的调用方要读回原密码
	public boolean isLogin(User user) {
		User tmp=getUser(user.getUserName());
		return tmp!=null&&tmp.getPassword().equals(user.getPassword());
	}
}
