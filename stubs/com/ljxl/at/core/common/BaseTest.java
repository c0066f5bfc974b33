//Stand-in for the grading platform's library com.ljxl.at.core, which is not published: called members only.
package com.ljxl.at.core.common;

import org.junit.Before;

public abstract class BaseTest {
	@Before
	public void before(){
		setup();
	}
	protected abstract void setup();
}
