package unnamed;

public class ResultInventory implements TRP_437547243610496164751585576 {
    /**
     * Single slot. Every method ignores the index it is given.
     */
    public TRP_07636359444849624851586666064[] slots = new TRP_07636359444849624851586666064[1];

    public int Func_6861415774754517646598595969() {
        return 1;
    }

    public TRP_07636359444849624851586666064 Func_664674745244595321555967585353(int i) {
        return slots[0];
    }

    public String Func_4667166747659434177507269636366() {
        return "Result";
    }

    public boolean Func_5765535379378557247736873757649() {
        return false;
    }

    /**
     * Both removal methods hand over the whole stack regardless of size and leave the slot empty.
     * They return null when it is already empty.
     */
    public TRP_07636359444849624851586666064 Func_5562725347683684243554253444541(int index, int size) {
        if (slots[0] != null) {
            TRP_07636359444849624851586666064 itemStack = slots[0];
            slots[0] = null;
            return itemStack;
        } else {
            return null;
        }
    }

    public TRP_07636359444849624851586666064 Func_2705871586642545079794561426248(int index) {
        if (slots[0] != null) {
            TRP_07636359444849624851586666064 itemStack = slots[0];
            slots[0] = null;
            return itemStack;
        } else {
            return null;
        }
    }

    public void Func_85474795407877965654541767675(int i, TRP_07636359444849624851586666064 stack) {
        slots[0] = stack;
    }

    public int Func_6645537664769284354426576771() {
        // Stack limit of 64.
        return 64;
    }

    public void Func_66427260444565859954077734642() {
    }

    /**
     * Always usable, and any stack is accepted below.
     */
    public boolean Func_795468437577067614942727345350(TRP_4445566425954797674647798462 player) {
        return true;
    }

    public void Func_487857744274527760783456477484() {
    }

    public void Func_4167545263744795375485334566() {
    }

    public boolean Func_74584547717549499259466154564(int i, TRP_07636359444849624851586666064 stack) {
        return true;
    }
}
