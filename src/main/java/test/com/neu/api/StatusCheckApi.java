/*
 * Answers GET requests on a fixed path with an empty success result, so callers can tell the
 * service is running.
 */
package test.com.neu.api;

import com.ljxl.at.core.common.AjaxResult;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/core/api/ready")
public class StatusCheckApi {
	
	@GetMapping
	public AjaxResult ready(){
		return AjaxResult.success();
	}
}
