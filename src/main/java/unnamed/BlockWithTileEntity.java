package unnamed;

public class BlockWithTileEntity extends TRP_795495650059625264727555484159{

	public BlockWithTileEntity(int blockId) {
		super(blockId, TRP_504279707570737564586974465644.Field_5974576957974502603414543772);
		this.Func_57643652465516179747073757055(3.0F);
        this.Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_6576597859554254585457475705662);
	}
	
	//Create the TileEntity for our block
	@Override
	public TRP_62654273524396649426424156667 Func_6449507774707405347577564596143(TRP_478575556764439455560544763 world) {
		return new TRP_6456564570777455567567577526779();
	}
	
	//Open TileEntity gui on right click
	@Override
	public boolean Func_47516371472496757847585466153(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_4445566425954797674647798462 player, int par6, float sideX, float sideY, float sideZ) {
		// While this world flag is set, nothing opens, yet true still marks the click as handled.
		if(world.Field_515551453364676547547666) return true;
		
		// The cast throws ClassCastException if another tile entity type sits at this position;
		// null means none, so nothing opens.
		TRP_6456564570777455567567577526779 tile = (TRP_6456564570777455567567577526779)(world.Func_517259422486656667017779794979(x, y, z));
		
		if(tile != null) {
			player.Func_764556465527554273556959776956(tile);
		}
		
		return true;
	}
	
	@Override
	public boolean Func_524156652597026667776363484361() {
		return false;
	}

	@Override
	public boolean Func_8745052787764575672445206671() {
		return false;
	}

	@Override
	public int Func_706378656355846747776487465044()
	{
		return 34;
	}
	
	@Override
	public void Func_4617205261574447476357160(TRP_586662601467144456341559457965 world)
	{
		super.Func_4617205261574447476357160(world);
	}
	
	@Override
    public void Func_617674477351725529485358705367(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_6069784772785756517943535642655 player, TRP_07636359444849624851586666064 stack)
    {
        super.Func_617674477351725529485358705367(world, x, y, z, player, stack);
        // Only when the stack check passes is its value copied to the tile entity; the cast here
        // assumes one exists, otherwise NullPointerException.
        if (stack.Func_50638656072574866362756295347())
        {
            ((TRP_6456564570777455567567577526779)world.Func_517259422486656667017779794979(x, y, z)).Func_67797552455344754135078665(stack.Func_784296558697526448585243636541());
        }
    }
	
}
