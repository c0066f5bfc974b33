package test.com.neu;

import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

//使用springjunit4运行器
@RunWith(SpringJUnit4ClassRunner.class)
//加一个web的配置
@WebAppConfiguration
//加上配置文件资源
@ContextConfiguration(locations= {"classpath:springmvc.xml","classpath:applicationContext-dao.xml"})

public abstract class BaseTest extends com.ljxl.at.core.common.BaseTest{
	
}
