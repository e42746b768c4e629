package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the engine's encryption helper: the shared key travels encrypted with the
 * server's public key, and after the key exchange the connection's streams are enciphered with
 * the shared key (a stream cipher, so each byte goes through at once).
 */
public class CryptManager
{
	public static byte[] encrypt(Key key, byte[] data)
	{
		return cipher(Cipher.ENCRYPT_MODE, key, data);
	}

	public static byte[] decryptBytes(Key key, byte[] data)
	{
		return cipher(Cipher.DECRYPT_MODE, key, data);
	}

	public static SecretKey decryptSharedKey(PrivateKey key, byte[] data)
	{
		return new SecretKeySpec(decryptBytes(key, data), "AES");
	}

	public static InputStream decryptInputStream(SecretKey key, InputStream stream)
	{
		return new CipherInputStream(stream, streamCipher(Cipher.DECRYPT_MODE, key));
	}

	public static OutputStream encryptOutputStream(SecretKey key, OutputStream stream)
	{
		return new CipherOutputStream(stream, streamCipher(Cipher.ENCRYPT_MODE, key));
	}

	private static byte[] cipher(int mode, Key key, byte[] data)
	{
		try
		{
			Cipher cipher = Cipher.getInstance(key.getAlgorithm());
			cipher.init(mode, key);
			return cipher.doFinal(data);
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static Cipher streamCipher(int mode, SecretKey key)
	{
		try
		{
			Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
			cipher.init(mode, key, new IvParameterSpec(key.getEncoded()));
			return cipher;
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
