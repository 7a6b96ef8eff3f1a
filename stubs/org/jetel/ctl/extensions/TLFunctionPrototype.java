// Stand-in for CloverETL's executable CTL function.
package org.jetel.ctl.extensions;

import org.jetel.ctl.Stack;

public interface TLFunctionPrototype {

	void init(TLFunctionCallContext context);

	void execute(Stack stack, TLFunctionCallContext context);
}
