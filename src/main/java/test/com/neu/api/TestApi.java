/*
 * Exposes one endpoint that runs two test classes through the inherited performTest and returns
 * their merged results as a success payload.
 */
package test.com.neu.api;

import com.ljxl.at.core.common.AjaxResult;
import com.ljxl.at.core.common.BaseApi;

import java.util.HashMap;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import test.com.neu.controller.AllControllerTest;
import test.com.neu.service.UserServiceTest;

@RestController
public class TestApi extends BaseApi{
	@RequestMapping(value ="/core/api/test")
	public AjaxResult runTest(){
		Map<String, Double> checkPointScore=new HashMap<>();
		// HashMap.putAll overwrites equal keys, so a key returned by both classes keeps the value
		// from AllControllerTest.
		checkPointScore.putAll(performTest(UserServiceTest.class));
		checkPointScore.putAll(performTest(AllControllerTest.class));
		return AjaxResult.success(checkPointScore);
	}
}
