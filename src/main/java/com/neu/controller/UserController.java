/*
 * Handles a session-based login: POST /login checks the submitted name and password through
 * UserService, and /users/index shows the user list only to sessions that passed that check.
 */
package com.neu.controller;

import com.neu.pojo.User;
import com.neu.service.UserService;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;

@Controller
public class UserController {
	@Autowired
	private UserService userService;
	@GetMapping("/index")
	public String index() {
		return "index";
	}
	@PostMapping("/login")
	public String login(User user,HttpSession session) {
		if (userService.isLogin(user)) {
			session.setAttribute("user", user.getUserName());
			return "redirect:/users/index";
		}
		return "redirect:/index";
	}
	@GetMapping("/users/index")
	public String users(HttpSession session,Model model) {
		// Only a successful login sets the "user" attribute, so a session without it is sent back
		// to the form.
		if (session.getAttribute("user")==null) {
			return "redirect:/index";
		}
		model.addAttribute("userList", userService.getUsers());
		return "users";
	}
}
