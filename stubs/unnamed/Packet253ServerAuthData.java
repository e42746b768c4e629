package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * Stand-in for the engine's packet by which a server that asks for sign-in starts the key
 * exchange: the id the client signs in for, the server's public key and a token to send back
 * encrypted.
 */
public class Packet253ServerAuthData extends PacketType
{
	public String serverId;
	public PublicKey publicKey;
	public byte[] verifyToken;

	public Packet253ServerAuthData()
	{
	}

	public Packet253ServerAuthData(String serverId, PublicKey publicKey, byte[] verifyToken)
	{
		this.serverId = serverId;
		this.publicKey = publicKey;
		this.verifyToken = verifyToken;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		serverId = readString(input, 20);

		try
		{
			// A key that cannot be decoded throws IOException here; the engine's key decoding
			// reports the failure and gives a null key.
			publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(readBytes(input)));
		}
		catch (GeneralSecurityException e)
		{
			throw new IOException(e);
		}
		verifyToken = readBytes(input);
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		writeString(serverId, output);
		writeBytes(output, publicKey.getEncoded());
		writeBytes(output, verifyToken);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleServerAuthData(this);
	}

	public int getPacketSize()
	{
		return 2 + serverId.length() * 2 + 2 + publicKey.getEncoded().length + 2 + verifyToken.length;
	}
}
