/*
 * Gives a crash-report line listing the JVM's -X options. describe joins the matching input
 * arguments with spaces and prefixes their count, for example "2 total; -Xmx2G -Xms1G". call
 * returns that string.
 */
package unnamed;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.List;
import java.util.concurrent.Callable;

class JvmArgsCallable implements Callable {

    final CrashReport target;

    JvmArgsCallable(CrashReport target) {
        this.target = target;
    }

    public String describe() {
        RuntimeMXBean runtimeMxBean = ManagementFactory.getRuntimeMXBean();
        List<String> arguments = runtimeMxBean.getInputArguments();
        int count = 0;
        StringBuilder sb = new StringBuilder();
        for (String argument : arguments) {
            if (argument.startsWith("-X")) {
                // The post-increment test adds a space before every match except the first.
                if (count++ > 0) {
                    sb.append(" ");
                }
                sb.append(argument);
            }
        }
        return String.format("%d total; %s", count, sb.toString());
    }

    public Object call() {
        return describe();
    }
}
