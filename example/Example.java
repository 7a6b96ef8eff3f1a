// The hosts' part: CTL's interpreter calling a Calendar function, or a graph looking a value up through a Mule flow.
import com.garletia.datamapper.function.CalendarLib;
import com.garletia.datamapper.lookup.MuleFlowRefAdaptorFactory;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;

import org.jetel.ctl.Stack;
import org.jetel.ctl.extensions.TLFunctionAnnotation;
import org.jetel.ctl.extensions.TLFunctionCallContext;
import org.jetel.ctl.extensions.TLFunctionPrototype;
import org.jetel.graph.dictionary.Dictionary;
import org.mule.api.MuleContext;
import org.mule.api.MuleEvent;
import org.mule.api.MuleMessage;
import org.mule.construct.Flow;

public class Example {

	/**
	 * The first argument picks the mode, lookup or preview, or else names a CalendarLib function;
	 * the rest are its values, so at least one argument is needed.
	 */
	public static void main(String[] args) {
		String[] values = Arrays.copyOfRange(args, 1, args.length);
		// Preview leaves the dictionary empty, and the factory test shows that a dictionary with
		// no Mule context makes the lookup give null.
		if (args[0].equals("lookup") || args[0].equals("preview")) {
			Dictionary dictionary = new Dictionary();
			if (args[0].equals("lookup")) {
				MuleContext muleContext = new MuleContext();
				// This Flow does not override process, so it gives back the event it got, and the
				// printed payload is the key-to-value map the adaptor built.
				muleContext.getRegistry().registerFlowConstruct(new Flow("echo"));
				dictionary.setValue("____@muleContext@____", muleContext);
				dictionary.setValue("____@muleEvent@____", new MuleEvent(new MuleMessage(null)));
			}
			String[] keys = new String[values.length];
			for (int i = 0; i < values.length; i++) {
				// Each value has the form key=text: "city=Prague" gives key city and value Prague,
				// text with no "=" throws, and "a=b=c" keeps only b.
				keys[i] = values[i].split("=")[0];
				values[i] = values[i].split("=")[1];
			}
			System.out.println(MuleFlowRefAdaptorFactory.createMuleFlowAdaptor(keys, "echo", dictionary).lookup(values));
			return;
		}
		// An unknown name throws IllegalArgumentException here, before any method is matched.
		TLFunctionPrototype function = new CalendarLib().getExecutable(args[0]);
		for (Method method : CalendarLib.class.getMethods()) {
			// The method's first parameter is left out of params, so a method matches when it
			// takes one more parameter than there are values: "calendar2str CAL FMT" is three
			// arguments and matches three parameters.
			if (method.getName().equals(args[0]) && method.isAnnotationPresent(TLFunctionAnnotation.class)
					&& method.getParameterCount() == args.length) {
				Class<?>[] params = Arrays.copyOfRange(method.getParameterTypes(), 1, args.length);
				Stack stack = new Stack();
				for (int i = 0; i < values.length; i++) {
					// Strings pass unchanged, Integer and Long values are parsed, and any other
					// type is read as a Date from epoch milliseconds, such as 1330852830000.
					stack.push(params[i] == String.class ? values[i] : params[i] == Integer.class ? Integer.valueOf(values[i])
							: params[i] == Long.class ? Long.valueOf(values[i]) : new Date(Long.parseLong(values[i])));
				}
				TLFunctionCallContext context = new TLFunctionCallContext(params);
				function.init(context);
				function.execute(stack, context);
				System.out.println(stack.pop());
			}
		}
	}
}
