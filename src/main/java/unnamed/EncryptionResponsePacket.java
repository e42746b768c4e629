/*
 * Carries the two RSA-style encrypted byte arrays of the key exchange. The three-argument
 * constructor encrypts a secret key and a verify token with the peer's public key for sending. A
 * packet built empty is filled by readPacketData, and its contents are recovered later by the
 * getters when given the private key. readPacketData and writePacketData use the same field order.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.SecretKey;

public class EncryptionResponsePacket extends PacketType
{
    /** The shared secret key, encrypted with the public key. */
    private byte[] sharedSecret = new byte[0];

    /** The verify token, encrypted with the public key. */
    private byte[] verifyToken = new byte[0];

    /**
     * Set by the encrypting constructor, or stored after a getSecretKey call with a private key. A
     * received packet holds null here until then.
     */
    private SecretKey secretKey;

    public EncryptionResponsePacket() {}

    public EncryptionResponsePacket(SecretKey secretKey, PublicKey publicKey, byte[] token)
    {
        this.secretKey = secretKey;
        this.sharedSecret = CryptManager.encrypt(publicKey, secretKey.getEncoded());
        this.verifyToken = CryptManager.encrypt(publicKey, token);
    }

    /**
     * Abstract. Reads the raw packet data from the data stream.
     */
    @Override
    public void readPacketData(DataInput input) throws IOException
    {
        this.sharedSecret = readBytes(input);
        this.verifyToken = readBytes(input);
    }

    /**
     * Abstract. Writes the raw packet data to the data stream.
     */
    @Override
    public void writePacketData(DataOutput output) throws IOException
    {
        writeBytes(output, this.sharedSecret);
        writeBytes(output, this.verifyToken);
    }

    /**
     * Passes this Packet on to the NetHandler for processing.
     */
    @Override
    public void processPacket(NetHandler handler)
    {
        handler.handleEncryptionResponse(this);
    }

    /**
     * Abstract. Return the size of the packet (not counting the header).
     */
    @Override
    public int getPacketSize()
    {
        // Counts 2 bytes ahead of each array besides its contents. This is 4 bytes when both
        // arrays are empty.
        return 2 + this.sharedSecret.length + 2 + this.verifyToken.length;
    }

    /**
     * Return the secret key, decrypting it with the given private key if one is passed
     */
    public SecretKey getSecretKey(PrivateKey privateKey)
    {
        // With a private key, the shared secret is decrypted and stored in secretKey. Later calls
        // with null, including getSecretKey(), return that stored key instead of decrypting again.
        return privateKey == null ? this.secretKey : (this.secretKey = CryptManager.decryptSharedKey(privateKey, this.sharedSecret));
    }

    public SecretKey getSecretKey()
    {
        return this.getSecretKey((PrivateKey)null);
    }

    public byte[] getVerifyToken(PrivateKey privateKey)
    {
        // The token is not stored, so it is decrypted again on every call that passes a private
        // key. With null the encrypted bytes are returned.
        return privateKey == null ? this.verifyToken : CryptManager.decryptBytes(privateKey, this.verifyToken);
    }
}
