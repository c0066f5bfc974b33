//Stand-in for the grading platform's library com.ljxl.at.core, which is not published: called members only.
package com.ljxl.at.core.common;

import java.util.HashMap;

//返回的JSON：code, msg, data
public class AjaxResult extends HashMap<String, Object>{
	public static AjaxResult success(){
		return success(null);
	}
	public static AjaxResult success(Object data){
		AjaxResult result=new AjaxResult();
		result.put("code", 200);
		result.put("msg", "success");
		result.put("data", data);
		return result;
	}
}
