package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Holds one value in the public field; the int constructors wrap their number in a new value built
 * from the same static field, with 1 as the second argument.
 */
public class TRP_4949464856643447644074736467 extends TRP_6677536543654795354725343664468
{
    public TRP_07636359444849624851586666064 Field_7575044614654121554178485756;

    public TRP_4949464856643447644074736467(TRP_478575556764439455560544763 world)
    {
        super(world);
    }

    public TRP_4949464856643447644074736467(TRP_478575556764439455560544763 world, TRP_6069784772785756517943535642655 living, int potion)
    {
        // The int passes through as the third argument of the new value; the second is always 1.
        this(world, living, new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_748497645787370517694642765055, 1, potion) );
    }

    public TRP_4949464856643447644074736467(TRP_478575556764439455560544763 world, TRP_6069784772785756517943535642655 living, TRP_07636359444849624851586666064 potion)
    {
        super(world, living);
        this.Field_7575044614654121554178485756 = potion;
    }

    public TRP_4949464856643447644074736467(TRP_478575556764439455560544763 world, double x, double y, double z, int potion)
    {
        this(world, x, y, z, new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_748497645787370517694642765055, 1, potion) );
    }

    public TRP_4949464856643447644074736467(TRP_478575556764439455560544763 world, double x, double y, double z, TRP_07636359444849624851586666064 potion)
    {
        super(world, x, y, z);
        this.Field_7575044614654121554178485756 = potion;
    }

    public float Func_78488537541455843515964607373()
    {
        return 0.05F;
    }

    public float Func_71516214392525964576474535874()
    {
        return 0.5F;
    }

    public float Func_486471697805659576354952696754()
    {
        return -20.0F;
    }

    public void Func_36795572657955525156775514852(int potion)
    {
        // Creates a default value with third argument 0 if the field is null, so the call below
        // never runs on null. The getter below does the same.
        if (this.Field_7575044614654121554178485756 == null) this.Field_7575044614654121554178485756 = new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_748497645787370517694642765055, 1, 0);

        this.Field_7575044614654121554178485756.Func_7274465869464357675260500636554(potion);
    }

    public int Func_4376614558784654577662786435850()
    {
        if (this.Field_7575044614654121554178485756 == null) this.Field_7575044614654121554178485756 = new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_748497645787370517694642765055, 1, 0);

        return this.Field_7575044614654121554178485756.Func_63525372736475857247645377454();
    }

    public void Func_760159504151675146466160684160(TRP_76570604276743584467358746471 res)
    {
        TRP_7554340259410704168617814 effect;

        // When this world flag is true, nothing in this method runs, including the final call.
        if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666)
        {
            List potions = TRP_07914160485274434517944764756.Field_748497645787370517694642765055.Func_5872444587706243706456872469(this.Field_7575044614654121554178485756);

            if (potions != null && !potions.isEmpty())
            {
                // The box grows by 4, 2, 4, but only entities passing the 16.0 check are kept.
                // That check compares against 4 squared, because dist is then square-rooted.
                TRP_684550516215967734373592542 axis = this.Field_3647060663625153786469225569.Func_635572762717174647247774976(4.0D, 2.0D, 4.0D);
                List entities = this.Field_4547486635077577563447767680.Func_547054444273615634644606175764(TRP_6069784772785756517943535642655.class, axis);

                if (entities != null && !entities.isEmpty())
                {
                    Iterator iterator = entities.iterator();

                    while (iterator.hasNext())
                    {
                        TRP_6069784772785756517943535642655 living = (TRP_6069784772785756517943535642655)iterator.next();
                        double dist = this.Func_5872641414464466871625474417860(living);

                        if (dist < 16.0D)
                        {
                            // Scales linearly from 1.0 at the centre to near 0 at range: a dist of
                            // 4 gives sqrt 2 / 4 = 0.5.
                            double prox = 1.0D - Math.sqrt(dist) / 4.0D;

                            // The entity stored on res always gets full strength, whatever its
                            // distance.
                            if (living == res.Field_42787855246589565775784656757) prox = 1.0D;

                            Iterator effects = potions.iterator();

                            while (effects.hasNext())
                            {
                                effect = (TRP_7554340259410704168617814)effects.next();
                                int id = effect.Func_5016946777266176506746737147();

                                // id indexes the static array directly. Entries that report true
                                // are applied once and given prox itself; the rest are re-added
                                // with a scaled value.
                                if (TRP_60757762527467570965716142794.Field_862717164656068565294464412[id].Func_61706565136555474516476526258())
                                {
                                    TRP_60757762527467570965716142794.Field_862717164656068565294464412[id].Func_4267415945467199789476535163(this.Func_72414374272168677070736943468(), living, effect.Func_6942443259246470694150469(), prox);
                                }
                                else
                                {
                                    // Adding 0.5 before the cast rounds half up: prox 0.75 with 45
                                    // gives (int)(33.75 + 0.5) = 34. Only results above 20 are
                                    // applied, so weak hits far out add nothing.
                                    int strength = (int)(prox * effect.Func_604956517371248557857711455161() + 0.5D);

                                    if (strength > 20)
                                    {
                                        living.Func_6651636568767058566674079636970(new TRP_7554340259410704168617814(id, strength, effect.Func_6942443259246470694150469()));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs even when no effects or no entities were found. It sends the rounded position
            // and the getter's value, which also creates a default value if the field is null.
            this.Field_4547486635077577563447767680.Func_77537581774670485645344797542(2002, (int)Math.round(this.Field_4772747760454273423646154684772), (int)Math.round(this.Field_59447626157865657696967496551), (int)Math.round(this.Field_60504952597278665675106661848), this.Func_4376614558784654577662786435850());
            this.Func_507751646967755258436762344171();
        }
    }

    public void Func_6242695166672664467551525473(TRP_51757777548650967755876 tag)
    {
        super.Func_6242695166672664467551525473(tag);

        // A stored "Potion" compound wins. Otherwise the int under "potionValue" is wrapped
        // through the setter, which never leaves the field null.
        if (tag.Func_754970149725659463635744646863("Potion"))
        {
            this.Field_7575044614654121554178485756 = TRP_07636359444849624851586666064.Func_72856055655697604151477526(tag.Func_79074445145564669564242675045("Potion"));
        }
        else
        {
            this.Func_36795572657955525156775514852(tag.Func_524554846446248484855579735867("potionValue"));
        }

        // If decoding the compound gave null, the same final call as after the effect step is made
        // at once.
        if (this.Field_7575044614654121554178485756 == null)
        {
            this.Func_507751646967755258436762344171();
        }
    }

    public void Func_7941485655361278775050965791(TRP_51757777548650967755876 tag)
    {
        super.Func_7941485655361278775050965791(tag);

        // Nothing is written while the field is null, so a later read takes the "potionValue"
        // branch.
        if (this.Field_7575044614654121554178485756 != null)
        {
            tag.Func_44443604453446144565547777494("Potion", this.Field_7575044614654121554178485756.Func_166046696745172414116356794(new TRP_51757777548650967755876()));
        }
    }
}
