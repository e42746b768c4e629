package unnamed;

public class TypeOneRule extends TRP_07914160485274434517944764756
{
  public TypeOneRule(int dataSize)
  {    super(dataSize);
  }
  @Override
  public boolean Func_705653555654557861527154425976(TRP_07636359444849624851586666064 ctx)
  {
    // Matches only when the context field is exactly 1; every other value is rejected.
    if (ctx.Field_07946746964508615153427276667 == 1) return true;
    return false;
  }
  @Override
  public int Func_75363446341767053757897570945()
  {    return 1;
  }
}
