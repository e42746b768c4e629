package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PlayerPositionLookPacket extends TRP_475763476077516557526965724602 {
	public PlayerPositionLookPacket() {
		// Both constructors set these two flags, so a packet filled by reading has the same flags
		// as one built from values.
		Field_647450776435661606846725176743 = true;
		Field_46950745041505745474626506152 = true;
	}

	public PlayerPositionLookPacket(double x, double y, double z, double stance, float yaw, float pitch, boolean onGround) {
		Field_493725869764441794536578426360 = x;
		Field_628505756474467056740765511 = y;
		Field_746896977636517057170776773 = z;
		Field_63571540660643614795352157 = stance;
		Field_87344505565424675797951570756 = yaw;
		Field_70426050688504277574424726163 = pitch;
		Field_9697970434756316370621552 = onGround;
		Field_647450776435661606846725176743 = true;
		Field_46950745041505745474626506152 = true;
	}

	@Override
	public void Func_7556606269416387055536654953(DataInput input) throws IOException {
		Field_493725869764441794536578426360 = input.readDouble();
		Field_628505756474467056740765511 = input.readDouble();
		Field_746896977636517057170776773 = input.readDouble();
		Field_63571540660643614795352157 = input.readDouble();
		Field_87344505565424675797951570756 = input.readFloat();
		Field_70426050688504277574424726163 = input.readFloat();
		// The superclass reads the bytes after these, so this call must stay last; the write
		// method below must keep the same order.
		super.Func_7556606269416387055536654953(input);
	}

	@Override
	public void Func_45685677864787864727150486869(DataOutput output) throws IOException {
		output.writeDouble(Field_493725869764441794536578426360);
		output.writeDouble(Field_628505756474467056740765511);
		output.writeDouble(Field_746896977636517057170776773);
		output.writeDouble(Field_63571540660643614795352157);
		output.writeFloat(Field_87344505565424675797951570756);
		output.writeFloat(Field_70426050688504277574424726163);
		// Kept last to mirror the read method; the on-ground value is not written here, so it must
		// come from the superclass.
		super.Func_45685677864787864727150486869(output);
	}

	@Override
	public int Func_696517949545841676815366516658() {
		return 41;
	}

}
