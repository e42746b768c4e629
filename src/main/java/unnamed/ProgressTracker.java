package unnamed;

public class ProgressTracker {

    public TRP_478575556764439455560544763 world;
    public TRP_63484715579706696862970474143 context;
    public TRP_6725561485372694537159756755 state;
    public boolean pending;
    public int startTick;
    public int pendingX;
    public int pendingY;
    public int pendingZ;
    public int tick;
    public boolean reverting;
    public int revertX;
    public int revertY;
    public int revertZ;
    public int revertStart;
    public int lastProgress;

    /**
     * lastProgress -1 means no stage has been sent yet. context is not set here and must be
     * assigned before setState, tick or start.
     */
    public ProgressTracker(TRP_478575556764439455560544763 world) {
        this.state = TRP_6725561485372694537159756755.NOT_SET;
        this.lastProgress = -1;
        this.world = world;
    }

    public void setState(TRP_6725561485372694537159756755 playerinteractmanager_enumgamemode) {
        this.state = playerinteractmanager_enumgamemode;
        playerinteractmanager_enumgamemode.Func_04408067843436557616942678(this.context.Field_7063704686036477254416494861);
        this.context.Func_597178565055150369687942725665();
    }

    public TRP_6725561485372694537159756755 getState() {
        return this.state;
    }

    public boolean isActive() {
        return this.state.Func_745696348344704406075795570();
    }

    /**
     * Keeps an already chosen state. setState still runs so its side effects happen even when
     * nothing changes.
     */
    public void initState(TRP_6725561485372694537159756755 playerinteractmanager_enumgamemode) {
        if (this.state == TRP_6725561485372694537159756755.NOT_SET) {
            this.state = playerinteractmanager_enumgamemode;
        }

        this.setState(this.state);
    }

    /**
     * Progress is the block's rate times (elapsed ticks + 1), sent as a stage of progress * 10.
     * For example, rate 0.05 after 9 ticks gives 0.5, which is stage 5. A stage is sent only when
     * it changes.
     */
    public void tick() {
        ++this.tick;
        int l;
        float f;
        int j1;

        if (this.reverting) {
            f = (float) (this.tick - this.revertStart);
            l = this.world.Func_7060795758876776868756359487456(this.revertX, this.revertY, this.revertZ);
            // Stops reverting once the position holds id 0.
            if (l == 0) {
                this.reverting = false;
            } else {
                f = TRP_585153456379495841435702765461.Field_65973696556462611525161494264[l].Func_69515656703726944684537526554(this.context, this.context.Field_4547486635077577563447767680, this.revertX, this.revertY, this.revertZ) * (f + 1.0F);
                j1 = (int) (f * 10.0F);
                if (j1 != this.lastProgress) {
                    this.world.Func_577065520559435655663966510(this.context.Field_54545842705147043496752456733, this.revertX, this.revertY, this.revertZ, j1);
                    this.lastProgress = j1;
                }

                // The reverting path completes by itself once progress reaches 1. The pending path
                // only completes through tryStop.
                if (f >= 1.0F) {
                    this.reverting = false;
                    this.complete(this.revertX, this.revertY, this.revertZ);
                }
            }
        } else if (this.pending) {
            l = this.world.Func_7060795758876776868756359487456(this.pendingX, this.pendingY, this.pendingZ);
            TRP_585153456379495841435702765461 block = TRP_585153456379495841435702765461.Field_65973696556462611525161494264[l];

            // With no block for the id, the shown stage is cleared with -1 and the pending state
            // is dropped.
            if (block == null) {
                this.world.Func_577065520559435655663966510(this.context.Field_54545842705147043496752456733, this.pendingX, this.pendingY, this.pendingZ, -1);
                this.lastProgress = -1;
                this.pending = false;
            } else {
                float f1 = (float) (this.tick - this.startTick);

                f1 = block.Func_69515656703726944684537526554(this.context, this.context.Field_4547486635077577563447767680, this.pendingX, this.pendingY, this.pendingZ) * (f1 + 1.0F);
                j1 = (int) (f1 * 10.0F);
                if (j1 != this.lastProgress) {
                    this.world.Func_577065520559435655663966510(this.context.Field_54545842705147043496752456733, this.pendingX, this.pendingY, this.pendingZ, j1);
                    this.lastProgress = j1;
                }
            }
        }

    }

    public void start(int i, int j, int k, int l) {
        // This is the same pair of checks that complete() makes.
        if (this.state.Func_360504487567052419645307478() && !this.context.Func_694173747679415216461677716979(i, j, k)) {
            return;
        }

        if (this.isActive()) {
            if (!this.world.Func_456157447555507898496965517568(null, i, j, k, l)) {
                this.complete(i, j, k);
            }
        } else {
            this.world.Func_456157447555507898496965517568(null, i, j, k, l);
            this.startTick = this.tick;
            float f = 1.0F;
            int i1 = this.world.Func_7060795758876776868756359487456(i, j, k);

            if (i1 > 0) {
                TRP_585153456379495841435702765461.Field_65973696556462611525161494264[i1].Func_606310547726077476565572612(this.world, i, j, k, this.context);
                f = TRP_585153456379495841435702765461.Field_65973696556462611525161494264[i1].Func_69515656703726944684537526554(this.context, this.context.Field_4547486635077577563447767680, i, j, k);
            }

            // If the first tick's progress is already full, the position completes at once without
            // becoming pending.
            if (i1 > 0 && f >= 1.0F) {
                this.complete(i, j, k);
            } else {
                this.pending = true;
                this.pendingX = i;
                this.pendingY = j;
                this.pendingZ = k;
                int j1 = (int) (f * 10.0F);

                this.world.Func_577065520559435655663966510(this.context.Field_54545842705147043496752456733, i, j, k, j1);
                this.lastProgress = j1;
            }
        }

    }

    /**
     * Calls for any position other than the pending one are ignored. An id of 0 leaves pending as
     * it was.
     */
    public void tryStop(int i, int j, int k) {
        if (i == this.pendingX && j == this.pendingY && k == this.pendingZ) {
            int l = this.tick - this.startTick;
            int i1 = this.world.Func_7060795758876776868756359487456(i, j, k);

            if (i1 != 0) {
                TRP_585153456379495841435702765461 block = TRP_585153456379495841435702765461.Field_65973696556462611525161494264[i1];
                float f = block.Func_69515656703726944684537526554(this.context, this.context.Field_4547486635077577563447767680, i, j, k) * (float) (l + 1);

                // At 70% progress or more, the position completes now. Below that, it carries on
                // as reverting.
                if (f >= 0.7F) {
                    this.pending = false;
                    this.world.Func_577065520559435655663966510(this.context.Field_54545842705147043496752456733, i, j, k, -1);
                    this.complete(i, j, k);
                } else if (!this.reverting) {
                    this.pending = false;
                    this.reverting = true;
                    this.revertX = i;
                    this.revertY = j;
                    this.revertZ = k;
                    // Reverting keeps the original startTick, so tick() continues the same
                    // progress instead of restarting it.
                    this.revertStart = this.startTick;
                }
            }
        }

    }

    /**
     * Clears the stage at the stored pending position, not at the given coordinates.
     */
    public void stop(int i, int j, int k) {
        this.pending = false;
        this.world.Func_577065520559435655663966510(this.context.Field_54545842705147043496752456733, this.pendingX, this.pendingY, this.pendingZ, -1);
    }

    public boolean refresh(int i, int j, int k) {
        // The block and data are read before the world call at 303, so both callbacks see the
        // values from before it.
        TRP_585153456379495841435702765461 block = TRP_585153456379495841435702765461.Field_65973696556462611525161494264[this.world.Func_7060795758876776868756359487456(i, j, k)];
        int l = this.world.Func_605865771487975664616847545965(i, j, k);

        if (block != null) {
            block.Func_5976624577357467673871571648(this.world, i, j, k, l, this.context);
        }

        boolean flag = this.world.Func_49745426553785605143675247953(i, j, k);

        if (block != null && flag) {
            block.Func_655778561546255724174434570451(this.world, i, j, k, l);
        }

        return flag;
    }

    public boolean complete(int i, int j, int k) {
        if (this.state.Func_360504487567052419645307478() && !this.context.Func_694173747679415216461677716979(i, j, k)) {
            return false;
        } else if (this.state.Func_745696348344704406075795570() && this.context.Func_717355708687545560714129616() != null && this.context.Func_717355708687545560714129616().Func_4319794148426354598147696276() instanceof TRP_466207452436972173466778727079) {
            return false;
        } else {
            int id = this.world.Func_7060795758876776868756359487456(i, j, k);
            int data = this.world.Func_605865771487975664616847545965(i, j, k);

            // Packs the id with the data shifted 12 bits. For example, id 5 with data 3 gives 5 +
            // 12288 = 12293.
            this.world.Func_4146642585353674377763514359(this.context, 2001, i, j, k, id + (this.world.Func_605865771487975664616847545965(i, j, k) << 12));
            boolean flag = this.refresh(i, j, k);

            if (this.isActive()) {
                this.context.Field_636775844548598546751776446.Func_07364645478974169756570083(new TRP_5866354606573697655424634456(i, j, k, this.world));
            } else {
                TRP_07636359444849624851586666064 itemstack = this.context.Func_44575875607154585507067547962();
                boolean flag1 = this.context.Func_4866724364584797862575351756341(TRP_585153456379495841435702765461.Field_65973696556462611525161494264[id]);

                if (itemstack != null) {
                    itemstack.Func_497171787677695953587160537877(this.world, id, i, j, k, this.context);
                    // When the stack's count reaches 0, the context is told to drop it.
                    if (itemstack.Field_07946746964508615153427276667 == 0) {
                        this.context.Func_58163495156765425745870656472();
                    }
                }

                if (flag && flag1) {
                    TRP_585153456379495841435702765461.Field_65973696556462611525161494264[id].Func_56425547360660797755061766178(this.world, this.context, i, j, k, data);
                }
            }

            return flag;
        }
    }

    /**
     * Count and j are captured before the call on 349 so that changes can be detected and, when
     * active, restored.
     */
    public boolean relink(TRP_4445566425954797674647798462 entityhuman, TRP_478575556764439455560544763 world, TRP_07636359444849624851586666064 itemstack) {
        int i = itemstack.Field_07946746964508615153427276667;
        int j = itemstack.Func_63525372736475857247645377454();
        TRP_07636359444849624851586666064 newItem = itemstack.Func_7386766634765755586462470350(world, entityhuman);

        if (newItem != itemstack || (newItem != null && (newItem.Field_07946746964508615153427276667 != i || newItem.Func_774564617442475967255777155582() > 0 || newItem.Func_63525372736475857247645377454() != j))) {
            entityhuman.Field_587757627658335642467974357.Field_7857460785606451414787945766[entityhuman.Field_587757627658335642467974357.Field_7274737054535444542546073664165] = newItem;
            if (this.isActive()) {
                newItem.Field_07946746964508615153427276667 = i;

                if (newItem.Func_786365622643176535529435447()) {
                    newItem.Func_7274465869464357675260500636554(j);
                }
            }

            // A result stack with count 0 is removed from the selected slot.
            if (newItem.Field_07946746964508615153427276667 == 0) {
                entityhuman.Field_587757627658335642467974357.Field_7857460785606451414787945766[entityhuman.Field_587757627658335642467974357.Field_7274737054535444542546073664165] = null;
            }

            if (!entityhuman.Func_64706643778467545734348986061()) {
                ((TRP_63484715579706696862970474143) entityhuman).Func_51656544576751627762874763487(entityhuman.Field_4449279724445528944642543);
            }

            return true;
        }
        return false;
    }

    public boolean tryPropagate(TRP_4445566425954797674647798462 entityhuman, TRP_478575556764439455560544763 world, TRP_07636359444849624851586666064 itemstack, int x, int y, int z, int face, float xOffset, float yOffset, float zOffset) {
        int data;
        boolean result;

        // The block at the position gets the first chance. If it returns true, the stack is never
        // used.
        if (!entityhuman.Func_642425161519446046484760495953() || entityhuman.Func_717355708687545560714129616() == null) {
            data = world.Func_7060795758876776868756359487456(x, y, z);
            if (data > 0 && TRP_585153456379495841435702765461.Field_65973696556462611525161494264[data].Func_47516371472496757847585466153(world, x, y, z, entityhuman, face, xOffset, yOffset, zOffset)) {
                return true;
            }
        }

        if (itemstack == null) {
            return false;
        } else if (this.isActive()) {
            data = itemstack.Func_63525372736475857247645377454();
            int oldCount = itemstack.Field_07946746964508615153427276667;

            result = itemstack.Func_5014660416075342248467341526(entityhuman, world, x, y, z, face, xOffset, yOffset, zOffset);
            // When active, data and count are restored after the use, so the stack keeps those two
            // values.
            itemstack.Func_7274465869464357675260500636554(data);
            itemstack.Field_07946746964508615153427276667 = oldCount;
            return result;
        } else {
            return itemstack.Func_5014660416075342248467341526(entityhuman, world, x, y, z, face,
                    xOffset, yOffset, zOffset);
        }
    }

    public void setWorld(TRP_35775516850656753425878075707 worldserver) {
        this.world = worldserver;
    }
}
