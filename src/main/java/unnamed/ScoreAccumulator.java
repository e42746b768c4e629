package unnamed;

final class ScoreAccumulator implements
        TRP_624553495771372765867841767653
{
    public int total;
    public TRP_677659657441704406178639577468 multiplier;
    
    public ScoreAccumulator()
    {
    }
    
    /**
     * Adds the value computed by the given source to the total.
     */
    @Override
    public void Func_725046695649245435576785155342(
            TRP_444243587161776957168227560 source, int value)
    {
        this.total += source.Func_5947442475178605757745143476469(value,
                this.multiplier);
    }
    
    ScoreAccumulator(
            TRP_61547964695956696234977663737 damageSourceComparerWrapper)
    {
        this();
    }
}
