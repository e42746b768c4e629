package unnamed;

public abstract class Component
{
  public TRP_47670850595464379615565615357 owner;

  public void init(TRP_478575556764439455560544763 db)
  {
  }

  public abstract void update(TRP_62654273524396649426424156667 context, double x, double y, double z, float delta);

  public void dispatch(TRP_73249604357464459659366514977 ce)
  {
    // setOwner must be called first, or this and getState fail on a null owner.
    TRP_717144360775870534879444637673 emitter = this.owner.Field_6071766442776007348585957487167;
    // Without an emitter the event is silently discarded.
    if (emitter == null)
      return;
    emitter.Func_4754516644950434446067477256(ce);
  }

  public void setOwner(TRP_47670850595464379615565615357 owner) {
    this.owner = owner;
  }

  public TRP_635545487616416469676145556472 getState() {
    return this.owner.Func_4776551867771777777657714179();
  }
}
