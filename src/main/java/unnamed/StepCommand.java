/*
 * Handles the step command. With no arguments it toggles the step module. "set <height>" stores
 * any parsable float, negatives included, as the module's first amount and saves the config. It
 * returns false for a missing or bad height or an unknown subcommand.
 */
package unnamed;

public class StepCommand extends Command{
	
	public StepCommand() {
		addString("toggle - Toggle Step. (Walk up blocks)");
		addString("set [height] - Set Step height.");
	}
	
	@Override
	public boolean run(String[] args) {
		if (args.length<1) {
			ModuleList.step.toggle();
		} else if (args[0].equalsIgnoreCase("set")) {
			if (args.length<2) {
				return false;
			}
			
			float height;
			try {
				height = Float.parseFloat(args[1]);
			} catch (Exception e) {
				return false;
			}
			
			ModuleList.step.setAmount(0, height);
			ClientMain.saveConfig();
		} else {
			return false;
		}
		
		return true;
	}
}
