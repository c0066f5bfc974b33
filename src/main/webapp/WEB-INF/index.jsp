<%@ page contentType="text/html;charset=UTF-8"%>
<html>
<body>
	<form action="login" method="post">
		用户名<input name="userName"> 密码<input type="password" name="password">
		<input type="submit" value="登录">
	</form>
</body>
</html>
