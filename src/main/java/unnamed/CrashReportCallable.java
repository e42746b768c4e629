/*
 * Lazily reports a crash report's section as text when called.
 */
package unnamed;

import java.util.concurrent.Callable;

class CrashReportCallable implements Callable {

   final CrashReport report;


   CrashReportCallable(CrashReport report) {
      this.report = report;
   }

   public String getDescription() {
      // Concatenation turns any value, including null, into a string.
      return "" + CrashReport.getSection(this.report);
   }

   public Object call() {
      return this.getDescription();
   }
}
