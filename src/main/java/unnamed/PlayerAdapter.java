package unnamed;

/**
 * Holds no state of its own; every method reads or forwards through owner.
 */
class PlayerAdapter extends TRP_6577476496944565327570175476 {

    final TRP_70487024374764475606414550059 owner;

    PlayerAdapter(TRP_70487024374764475606414550059 p) {
        owner = p;
    }

    public void Func_4695055063605859077666057375(int p) {
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 200
        // arrives as -56.
        owner.Field_4547486635077577563447767680.Func_546664245647476479625579754(owner, (byte)p);
    }

    public TRP_478575556764439455560544763 Func_58716350546663547267656266624754() {
        return owner.Field_4547486635077577563447767680;
    }

    public int Func_63576243524444269257151555449() {
        // The three int getters each pass one field of owner through the same static function.
        return TRP_42258567979647672626856925955.Func_715316244897345544906167642(owner.Field_4772747760454273423646154684772);
    }

    public int Func_5475745356786506486757516349() {
        return TRP_42258567979647672626856925955.Func_715316244897345544906167642(owner.Field_59447626157865657696967496551);
    }

    public int Func_7775066666717544666973455657() {
        return TRP_42258567979647672626856925955.Func_715316244897345544906167642(owner.Field_60504952597278665675106661848);
    }
}
