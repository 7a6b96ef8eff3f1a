// Stand-in for CloverETL's mark of a CTL function.
package org.jetel.ctl.extensions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TLFunctionAnnotation {
	String value() default "";
}
