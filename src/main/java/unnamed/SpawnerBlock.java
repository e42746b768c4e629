package unnamed;

/**
 * Hands its hooks on to a single spawnerLogic instance owned by this object, which is created
 * together with it.
 */
public class SpawnerBlock extends TRP_62654273524396649426424156667 {
    public final TRP_6577476496944565327570175476 spawnerLogic = new TRP_524757765871472645345565563148(this);

    public void Func_7686459347625955614747966963(TRP_51757777548650967755876 var1) {
        super.Func_7686459347625955614747966963(var1);
        // The super call runs first, then the same var1 is passed on to spawnerLogic.
        spawnerLogic.Func_555444879454558545556685783(var1);
    }

    public void Func_507861517946467143287449523(TRP_51757777548650967755876 var1) {
        super.Func_507861517946467143287449523(var1);
        this.spawnerLogic.Func_7476078853547356709448764667(var1);
    }

    public void Func_66635551656759456866747579175() {
        this.spawnerLogic.Func_041785431528535751677584878();
        super.Func_66635551656759456866747579175();
    }

    public TRP_644415147417976497725968706542 Func_14243633414351455264564194351() {
        TRP_51757777548650967755876 var1 = new TRP_51757777548650967755876();
        this.Func_507861517946467143287449523(var1);
        // The "SpawnPotentials" entry is handed to Func_5847511498725437877564670451 before the
        // compound is packed with the three coordinates and 1.
        var1.Func_5847511498725437877564670451("SpawnPotentials");
        return new TRP_425172437860795841707041696765(this.Field_61717142496379155517294534942, this.Field_774664873615965697064466757942, this.Field_49447975745544594374697553465362, 1, var1);
    }

    public boolean Func_417457262625158535297755524658(int var1, int var2) {
        // spawnerLogic is asked first. The super call is reached only when it returns false.
        return this.spawnerLogic.Func_7978647563587444714344705177510(var1) ? true : super.Func_417457262625158535297755524658(var1, var2);
    }

    public TRP_6577476496944565327570175476 getSpawnerLogic() {
        return this.spawnerLogic;
    }
    
}
