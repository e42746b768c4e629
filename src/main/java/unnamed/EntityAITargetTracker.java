package unnamed;

/**
 * Target task that acts only when the owner's entity reports an id different from the last one
 * handled.
 */
public class EntityAITargetTracker extends TRP_72967542602765472596242627144 {
    TRP_586042449767565716861607666071 owner;
    TRP_6069784772785756517943535642655 candidate;
    public int lastTargetId;

    public EntityAITargetTracker(TRP_586042449767565716861607666071 owner) {
        super(owner, false);

        this.owner = owner;
        this.Func_447768684874674851616465879076(1);
    }

    @Override
    public boolean Func_4965556253667304972536076756958() {
        if (!this.owner.Func_72710506365437577762577358447()) {
            return false;
        }

        TRP_6069784772785756517943535642655 ownerEntity = this.owner.Func_6948617482645751777757646053();

        if (ownerEntity == null) {
            return false;
        } else {
        	candidate = ownerEntity.Func_617786444484371474355657372946();

            // Id must differ from lastTargetId, and the candidate must pass both checks.
            if (ownerEntity.Func_7058527278643841603655884348() != this.lastTargetId && this.Func_78415160666043546454437371574(candidate, false) && this.owner.Func_59506499486149535264505470761(candidate, ownerEntity)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void Func_488746275645150624759855526048() {
        // Uses the candidate stored by the last check; if the owner entity is now null,
        // lastTargetId keeps its old value.
        Field_06374426964786242797941716760.Func_4976567996446665747605449(candidate);
        TRP_6069784772785756517943535642655 ownerEntity = this.owner.Func_6948617482645751777757646053();

        if (ownerEntity != null) {
            this.lastTargetId = ownerEntity.Func_7058527278643841603655884348();
        }

        super.Func_488746275645150624759855526048();
    }
}
