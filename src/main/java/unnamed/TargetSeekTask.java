package unnamed;

public class TargetSeekTask  extends TRP_72967542602765472596242627144 {
	TRP_586042449767565716861607666071 manager;
	public int lastId;
	
	TRP_6069784772785756517943535642655 target;
	
	public TargetSeekTask(TRP_586042449767565716861607666071 manager) {
		super(manager, false);
		this.manager = manager;
		this.Func_447768684874674851616465879076(1);
	}
	
	@Override
	public boolean Func_4965556253667304972536076756958() {
		if (!manager.Func_72710506365437577762577358447()) { return false; }
		// The local target is the manager's current one; the field holds the value derived from it
		// below.
		TRP_6069784772785756517943535642655 target = manager.Func_6948617482645751777757646053();
		
		//no current target
		if (target == null) {
			return false;
		}
		
		this.target = target.Func_73674968254176708797154559();
		// Refuses a target whose id equals lastId, so one already handled is not picked again.
		if (target.Func_65755563746259958506097551242() != lastId && this.Func_78415160666043546454437371574(this.target, false) && manager.Func_59506499486149535264505470761(this.target, target)) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public void Func_488746275645150624759855526048() {
		this.Field_06374426964786242797941716760.Func_4976567996446665747605449(target);
		
		TRP_6069784772785756517943535642655 entity = manager.Func_6948617482645751777757646053();
		
		if (entity != null) {
			// lastId is left unchanged when the manager has no target at this point.
			lastId = entity.Func_65755563746259958506097551242();
		}
		
		super.Func_488746275645150624759855526048();
	}
}
