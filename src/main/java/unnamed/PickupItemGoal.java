package unnamed;

import java.util.List;

public class PickupItemGoal extends TRP_664347786760848715137649445572 {
    public TRP_060757460756643614447656594574 entity;
    public TRP_655167575154961727441045575575 target;
    public int timeout;
    public boolean reached;

    public PickupItemGoal(TRP_060757460756643614447656594574 entity) {
        this.entity = entity;
        Func_447768684874674851616465879076(3); // 0011
    }

    @Override
    public boolean Func_4965556253667304972536076756958() {
        // The goal only starts while this value is negative.
        if (entity.Func_969466950561788467804464570() >= 0) {
            return false;
        }
        if (!entity.Field_4547486635077577563447767680.Func_957484769744244787446441737753()) {
            return false;
        }
        List li = entity.Field_4547486635077577563447767680.Func_547054444273615634644606175764(TRP_655167575154961727441045575575.class, entity.Field_3647060663625153786469225569.Func_635572762717174647247774976(6d, 2d, 6d));
        if (li.isEmpty()) {
            return false;
        } else {
            // The first listed item with a positive value wins, so list order decides the target.
            for (Object obj : li) {
                TRP_655167575154961727441045575575 item = (TRP_655167575154961727441045575575) obj;
                if (item.Func_75686646425448731566550755() > 0) {
                    target = item;
                    break;
                }
            }
            if (target != null) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean Func_6047704505642725224505507165() {
        // The target is non-null here because the start check only succeeds after setting it.
        if (target.Func_75686646425448731566550755() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public void Func_488746275645150624759855526048() {
        // The draw is in [0, 320).
        timeout = entity.Func_595977667065416754475045452510().nextInt(320);
        reached = false;
        target.Func_164516751724774167666614165().Func_5770586271466874767515545754658();
    }

    @Override
    public void Func_72756569475678784851785976575978() {
        // Cleared so the next start check scans again from scratch.
        target = null;
        entity.Func_164516751724774167666614165().Func_5770586271466874767515545754658();
    }

    @Override
    public void Func_5077633585170971246164484955() {
        entity.Func_537017847735162487848529745170().Func_14849719637178536752617564562(target, 30f, 30f);
        // Requires exact equality, so a value that never lands on the drawn timeout never sets
        // reached.
        if (target.Func_75686646425448731566550755() == timeout) {
            entity.Func_164516751724774167666614165().Func_826745646941566642772386052(target, 0.5d);
            reached = true;
        }
        // stop once close to the target
        if (reached && entity.Func_5872641414464466871625474417860(target) < 4) {
            target.Func_625943416195565570625644457(false);
            entity.Func_164516751724774167666614165().Func_5770586271466874767515545754658();
        }
    }
}
