/*
 * An option whose enabled state is read from settings.toggle and set by enable and disable through
 * settings.getPreference().
 */
package unnamed;

public class ToggleOption extends Option {

   public Settings settings;

   public ToggleOption(Settings settings) {
      this.settings = settings;
   }

   public boolean isEnabled() {
      return this.settings.toggle.isEnabled();
   }

   public void enable() {
      this.settings.getPreference().setEnabled(true);
   }

   public void disable() {
      this.settings.getPreference().setEnabled(false);
   }
}
