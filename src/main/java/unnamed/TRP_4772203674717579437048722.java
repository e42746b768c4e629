package unnamed;

public class TRP_4772203674717579437048722 extends TRP_7246617659444478604464766806477 {

  public TRP_586042449767565716861607666071 owner;

  public TRP_4772203674717579437048722(final TRP_586042449767565716861607666071 horseOwner, final Class classToAvoid, final int maxRadius, final boolean sprint) {
    super(horseOwner, classToAvoid, maxRadius, sprint);
    owner = horseOwner;
  }

  @Override
  public boolean Func_4965556253667304972536076756958() {
    // Refuses while the owner's check returns true; otherwise the parent's condition decides.
    return !owner.Func_72710506365437577762577358447() && super.Func_4965556253667304972536076756958();
  }
}
