package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class PieceTable
{
    public static final TRP_49596764555387359487224153[] pieceTypes;
    public static List available;
    public static Class forcedClass;
    static int totalWeight;
    public static final TRP_747787067297370466656425566 EMPTY_INFO;

    static
    {
        pieceTypes = new TRP_49596764555387359487224153[] {
            new TRP_49596764555387359487224153(TRP_36570578868796747857062724.class, 40, 0),
            new TRP_49596764555387359487224153(TRP_163557143427727746636959376.class, 5, 5),
            new TRP_49596764555387359487224153(TRP_514173705695746650674177427466.class, 20, 0),
            new TRP_49596764555387359487224153(TRP_66151526448763551450545364.class, 20, 0),
            new TRP_49596764555387359487224153(TRP_705049706175454445471795056630.class, 10, 6),
            new TRP_49596764555387359487224153(TRP_54869366756206157675369516462.class, 5, 5),
            new TRP_49596764555387359487224153(TRP_70605778067648953716372636244.class, 5, 5),
            new TRP_49596764555387359487224153(TRP_6417046587748444527736405172.class, 5, 4),
            new TRP_49596764555387359487224153(TRP_74757515051526867697825597160.class, 5, 4),
            new TRP_978475167461795167435069687272(TRP_4669640944253784442729565461.class, 10, 2),
            new TRP_962444355456696578615952785869(TRP_6456516847575959707475767454741.class, 20, 1)
        };
        EMPTY_INFO = new TRP_747787067297370466656425566(null);
    }

    public static void reset()
    {
        // Counts live on the shared static pieceTypes entries. This must run before each
        // generation, or the counts and removals from the last run carry over.
        available = new ArrayList();
        for(TRP_49596764555387359487224153 wcapieceinfo : pieceTypes)
        {
            wcapieceinfo.Field_7765706141735053764797241544369 = 0;
            available.add(wcapieceinfo);
        }

        forcedClass = null;
    }

    public static boolean canPlaceAny()
    {
        boolean flag = false;
        totalWeight = 0;
        TRP_49596764555387359487224153 wcapieceinfo;
        // Every entry still in available adds to totalWeight, even one whose count has reached its
        // limit. The flag only turns true for an entry with a positive limit and a count below it.
        for(Iterator iterator = available.iterator(); iterator.hasNext(); totalWeight += wcapieceinfo.Field_74666552484665414654777725447)
        {
            wcapieceinfo = (TRP_49596764555387359487224153)iterator.next();
            if(wcapieceinfo.Field_6434277774996747549458455456 > 0 && wcapieceinfo.Field_7765706141735053764797241544369 < wcapieceinfo.Field_6434277774996747549458455456)
            {
                flag = true;
            }
        }

        return flag;
    }

    public static TRP_243554857178625849435670695342 createPiece(Class class1, List list, Random random, int i, int j, int k, int l, int i1)
    {
        TRP_243554857178625849435670695342 wcawalkablearea = null;
        if(class1 == TRP_36570578868796747857062724.class)
        {
            wcawalkablearea = TRP_36570578868796747857062724.Func_256504551477147475696861784147(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == TRP_163557143427727746636959376.class)
        {
            wcawalkablearea = TRP_163557143427727746636959376.Func_7787171436965715665570696141(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == TRP_514173705695746650674177427466.class)
        {
            wcawalkablearea = TRP_514173705695746650674177427466.Func_0444448456775263727079556064(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == TRP_66151526448763551450545364.class)
        {
            wcawalkablearea = TRP_66151526448763551450545364.Func_0444448456775263727079556064(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == TRP_705049706175454445471795056630.class)
        {
            wcawalkablearea = TRP_705049706175454445471795056630.Func_48764655549694841656167417755(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == TRP_54869366756206157675369516462.class)
        {
            wcawalkablearea = TRP_54869366756206157675369516462.Func_6065265716549737573607171604268(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == TRP_70605778067648953716372636244.class)
        {
            wcawalkablearea = TRP_70605778067648953716372636244.Func_7056465963655655864735758571(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == TRP_6417046587748444527736405172.class)
        {
            wcawalkablearea = TRP_6417046587748444527736405172.Func_5248787453955425158766445626977(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == TRP_74757515051526867697825597160.class)
        {
            wcawalkablearea = TRP_74757515051526867697825597160.Func_453495654544958448942484146(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == TRP_4669640944253784442729565461.class)
        {
            wcawalkablearea = TRP_4669640944253784442729565461.Func_6455788796648955796517367459(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == TRP_6456516847575959707475767454741.class)
        {
            wcawalkablearea = TRP_6456516847575959707475767454741.Func_656849735751736671755973688479(list, random, i, j, k, l, i1);
        }
        // Stays null for any class not listed above, or when that class's factory returns null.
        return wcawalkablearea;
    }

    public static TRP_243554857178625849435670695342 findPiece(TRP_677668695797954425044715027171 wcastartscompleted, List list, Random random, int i, int j, int k, int l, int i1)
    {
        // Returns null when no entry can take another piece. This also refreshes totalWeight for
        // the loop below.
        if(!canPlaceAny())
        {
            return null;
        }
        if(forcedClass != null)
        {
            TRP_243554857178625849435670695342 wcawalkablearea = createPiece(forcedClass, list, random, i, j, k, l, i1);
            // The forced class applies to one call only. It is cleared even when creation fails,
            // and the weighted pick then runs as usual.
            forcedClass = null;
            if(wcawalkablearea != null)
            {
                return wcawalkablearea;
            }
        }
        int j1 = 0;
        // Weighted random pick over the available pieces, up to five attempts
        do
        {
            if(j1 >= 5)
            {
                break;
            }
            j1++;
            // Needs the totalWeight computed by canPlaceAny just before. With all eleven entries
            // available the weights add up to 145, so k1 falls in 0..144. For k1 = 42, subtracting
            // 40 leaves 2 and subtracting 5 leaves -3, so the second entry is picked.
            int k1 = random.nextInt(totalWeight);
            TRP_49596764555387359487224153 wcapieceinfo;
            for(Iterator iterator = available.iterator(); iterator.hasNext();)
            {
                wcapieceinfo = (TRP_49596764555387359487224153)iterator.next();
                k1 -= wcapieceinfo.Field_74666552484665414654777725447;
                if(k1 < 0)
                {
                    // If the entry is rejected, or is the same entry placed last for
                    // wcastartscompleted, this attempt ends and uses up one of the five. The same
                    // entry is never placed twice in a row.
                    if(!wcapieceinfo.Func_4874435543785551726177010375(i1) || wcapieceinfo == wcastartscompleted.Field_552625064452705970446050436378)
                    {
                        break;
                    }
                    TRP_243554857178625849435670695342 wcawalkablearea1 = createPiece(wcapieceinfo.Field_47287775435555244639634570, list, random, i, j, k, l, i1);
                    if(wcawalkablearea1 != null)
                    {
                        // The count rises only when createPiece actually returns something. Once
                        // Func_7147796042446255787769860545761 is false, the entry leaves
                        // available, which lowers the next totalWeight.
                        wcapieceinfo.Field_7765706141735053764797241544369++;
                        wcastartscompleted.Field_552625064452705970446050436378 = wcapieceinfo;
                        if(!wcapieceinfo.Func_7147796042446255787769860545761())
                        {
                            available.remove(wcapieceinfo);
                        }
                        return wcawalkablearea1;
                    }
                }
            }

        } while(true);
        // This fallback is reached only after five failed attempts. Its result is used only when
        // Field_4874765466715759491968727349 is above 1.
        TRP_413676676347560504651446872 storagestatecache = TRP_46706344655774160474363557779.Func_737336965435664272860539959(list, random, i, j, k, l);
        if(storagestatecache != null && storagestatecache.Field_4874765466715759491968727349 > 1)
        {
            return new TRP_46706344655774160474363557779(i1, random, storagestatecache, l);
        } else
        {
            return null;
        }
    }

    public static TRP_6938464797466435317461495165 generatePiece(TRP_677668695797954425044715027171 wcastartscompleted, List list, Random random, int i, int j, int k, int l, int i1)
    {
        // Limits recursion depth. findPiece receives i1 + 1, so each nested piece is one level
        // deeper.
        if(i1 > 50)
        {
            return null;
        }
        // Gives up once the first or third coordinate is more than 112 away from the matching
        // field of Func_6155651553252787461737184745.
        if(Math.abs(i - wcastartscompleted.Func_6155651553252787461737184745().Field_66717049776684937451676442578) > 112 || Math.abs(k - wcastartscompleted.Func_6155651553252787461737184745().Field_70343651524785570457566745369) > 112)
        {
            return null;
        }
        
        TRP_243554857178625849435670695342 wcawalkablearea = findPiece(wcastartscompleted, list, random, i, j, k, l, i1 + 1);
        if(wcawalkablearea != null)
        {
            // A new piece is recorded both in the shared list and in wcastartscompleted's own
            // collection.
            list.add(wcawalkablearea);
            wcastartscompleted.Field_57746266436369484539535665757.add(wcawalkablearea);
        }
        return wcawalkablearea;
    }

    static TRP_6938464797466435317461495165 tryGenerate(TRP_677668695797954425044715027171 wcastartscompleted, List list, Random random, int i, int j, int k, int l, int i1)
    {
        return generatePiece(wcastartscompleted, list, random, i, j, k, l, i1);
    }

    static Class setForcedClass(Class class1)
    {
        forcedClass = class1;
        return class1;
    }

    static TRP_747787067297370466656425566 getEmptyInfo()
    {
        return EMPTY_INFO;
    }
}
