//Stand-in for the grading platform's library com.ljxl.at.core, which is not published: called members only.
package com.ljxl.at.core.common;

import com.ljxl.at.core.annotation.CheckPoint;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

public abstract class BaseApi {
	//用JUnit 4运行测试类，每个通过的@CheckPoint得其分数，未通过得0分
	protected Map<String, Double> performTest(Class<?> testClass){
		Set<String> failed=new HashSet<>();
		Set<String> passed=new HashSet<>();
		JUnitCore core=new JUnitCore();
		core.addListener(new RunListener(){
			@Override
			public void testFailure(Failure failure) {
				failed.add(failure.getDescription().getMethodName());
			}
			@Override
			public void testFinished(Description description) {
				if (!failed.contains(description.getMethodName())) {
					passed.add(description.getMethodName());
				}
			}
		});
		core.run(testClass);
		Map<String, Double> scores=new HashMap<>();
		for (Method method : testClass.getMethods()) {
			CheckPoint checkPoint=method.getAnnotation(CheckPoint.class);
			if (checkPoint!=null) {
				scores.put(checkPoint.name(), passed.contains(method.getName())?checkPoint.score():0);
			}
		}
		return scores;
	}
}
