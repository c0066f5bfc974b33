//Stand-in for the grading platform's library com.ljxl.at.core, which is not published: called members only.
package com.ljxl.at.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//一个检查点：测试通过得score分，否则0分
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CheckPoint {
	String name();
	double score();
}
