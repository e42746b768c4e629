package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class AccountsPacket extends NetPacket {

	@Override
	public void write(ConnectionThread context, DataOutputStream out) throws IOException {
		out.writeInt(4);

	}

	@Override
	public void read(ConnectionThread context, DataInputStream in) throws IOException {

		// Get number of accounts
		int count = in.readInt();

		// Clear old accounts
		AccountManager.accounts.clear();

		// Add all the accounts
		for (int i=0; i!=count; i++) {
			String account = in.readUTF();

			try {
				AccountManager.addAccount(account);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Save
		AccountManager.saveAccounts();

	}
	
}
