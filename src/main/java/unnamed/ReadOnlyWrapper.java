package unnamed;

// Delegates all reads to the wrapped instance; all setters are ignored.
public class ReadOnlyWrapper extends TRP_067617255615371765049726056666 {
    /**
     * Every read comes from this delegate and no write reaches it. The field is final, but the
     * delegate itself can still change through other references, and reads here follow those
     * changes.
     */
    public final TRP_067617255615371765049726056666 delegate;

    /**
     * The delegate is not checked for null, so a null one fails only on the first read.
     */
    public ReadOnlyWrapper(TRP_067617255615371765049726056666 delegate) {
        this.delegate = delegate;
    }

    @Override
    public TRP_51757777548650967755876 Func_5425244747253667465495266273() { return delegate.Func_5425244747253667465495266273(); }

    /**
     * The argument goes to the delegate as it is, so whatever the delegate does with it still
     * happens.
     */
    @Override
    public TRP_51757777548650967755876 Func_75769756674581734192636485(TRP_51757777548650967755876 nbt) { return delegate.Func_75769756674581734192636485(nbt); }

    @Override
    public long Func_669627579765646505957613705443() { return delegate.Func_669627579765646505957613705443(); }

    @Override
    public int Func_6663556448417417744774343794170() { return delegate.Func_6663556448417417744774343794170(); }

    @Override
    public int Func_5487246433436076465833515161() { return delegate.Func_5487246433436076465833515161(); }

    @Override
    public int Func_644525384451537374455552768() { return delegate.Func_644525384451537374455552768(); }

    @Override
    public long Func_54364497952587867467516352150() { return delegate.Func_54364497952587867467516352150(); }

    @Override
    public long Func_637346279477550505705557674664() { return delegate.Func_637346279477550505705557674664(); }

    @Override
    public long Func_89464168445545851642786641() { return delegate.Func_89464168445545851642786641(); }

    @Override
    public TRP_51757777548650967755876 Func_5757615149511786773447550665450() { return delegate.Func_5757615149511786773447550665450(); }

    @Override
    public int Func_97453725672524790696171795173() { return delegate.Func_97453725672524790696171795173(); }

    @Override
    public String Func_42425054505846501665573717075() { return delegate.Func_42425054505846501665573717075(); }

    @Override
    public int Func_947854866557995278879765049() { return delegate.Func_947854866557995278879765049(); }

    @Override
    public long Func_41552465843587646379476477757() { return delegate.Func_41552465843587646379476477757(); }

    @Override
    public boolean Func_58777947486851729177751645371() { return delegate.Func_58777947486851729177751645371(); }

    @Override
    public int Func_5443660565667564279664375725841() { return delegate.Func_5443660565667564279664375725841(); }

    @Override
    public boolean Func_44557716559786472706265175() { return delegate.Func_44557716559786472706265175(); }

    @Override
    public int Func_796678757856616350772694977548() { return delegate.Func_796678757856616350772694977548(); }

    @Override
    public TRP_6725561485372694537159756755 Func_564766717377692466666741266() { return delegate.Func_564766717377692466666741266(); }

    /**
     * Setters have empty bodies. Calls succeed without error and change nothing, and later reads
     * still return the delegate's values.
     */
    @Override public void Func_466971775950078776153737606971(int v) {}
    @Override public void Func_4824649676046646266174576247(int v) {}
    @Override public void Func_786266362586279647434286279(int v) {}
    @Override public void Func_6174724806517957467460465343(long v) {}
    @Override public void Func_757541465274665106544157474576(long v) {}
    @Override public void Func_0674676365664979645788696567(int x, int y, int z) {}
    @Override public void Func_607669456969556755514758677461(String v) {}
    @Override public void Func_615260746477359716178706950169(int v) {}
    @Override public void Func_467774647085048592434796462(boolean v) {}
    @Override public void Func_58735587847795085077497952576(int v) {}
    @Override public void Func_64785069567069475673586054626355(boolean v) {}
    @Override public void Func_9795961944555376351673435647(int v) {}

    @Override
    public boolean Func_604266650577200694873517278() { return delegate.Func_604266650577200694873517278(); }

    @Override
    public boolean Func_42071517268654544177517404861() { return delegate.Func_42071517268654544177517404861(); }

    @Override
    public TRP_3587244607067734758685846667042 Func_606844643155636565654864744() { return delegate.Func_606844643155636565654864744(); }

    /**
     * Ignored like the other setters. The getter above still returns the delegate's value.
     */
    @Override
    public void Func_787252537854706466570658795949(TRP_3587244607067734758685846667042 v) {}

    @Override
    public boolean Func_77755248586843948697626747503() { return delegate.Func_77755248586843948697626747503(); }

    @Override
    public boolean Func_4386371466155536272626676511() { return delegate.Func_4386371466155536272626676511(); }

    /**
     * Ignored, so the matching boolean reads keep the delegate's value.
     */
    @Override
    public void Func_466175431587878645464368737875(boolean v) {}

    /**
     * This returns the delegate's object directly and makes no copy, so changes made through it
     * are not blocked here.
     */
    @Override
    public TRP_3778576586643706495172746644 Func_4962707447762376512722754976() { return delegate.Func_4962707447762376512722754976(); }
}
