package unnamed;

public class QuitCommand extends TRP_14260175458585368674557575146 {
	public TRP_495245575753785868258755477043 owner;

	public QuitCommand(TRP_495245575753785868258755477043 owner, String name) {
		this.Func_6346415567344488757660746977(name);
		this.owner = owner;
	}

	/**
	 * Arguments are ignored and the command always reports success.
	 */
	public boolean Func_717464506996650205362797549(String[] args) {
		TRP_6546065744757707055447265664460.Func_41551645568544152877526164576().Field_515475258775077051414146754243.Func_47936262746067786055156636041();
		this.owner.Func_741485964695366795158162667249();
		return true;
	}
}
