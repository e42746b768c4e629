package unnamed;

/**
 * Stand-in for the engine's client player of a networked game: after each tick it tells the
 * server its place (its feet, and its eyes) and turn where either changed, and at least once a
 * second, else only whether it stands; its chat lines go to the server.
 */
public class EntityClientPlayerMP extends EntityPlayerSP
{
	public final NetClientHandler sendQueue;
	public double oldPosX;
	public double oldMinY;
	public double oldPosZ;
	public float oldRotationYaw;
	public float oldRotationPitch;
	public int ticksSinceMovePacket;

	public EntityClientPlayerMP(World world, String name, NetClientHandler sendQueue)
	{
		super(world, name);
		this.sendQueue = sendQueue;
	}

	public void onUpdate()
	{
		super.onUpdate();
		sendMotionUpdates();
	}

	public void sendMotionUpdates()
	{
		double dx = posX - oldPosX;
		double dy = boundingBox.minY - oldMinY;
		double dz = posZ - oldPosZ;
		boolean moved = dx * dx + dy * dy + dz * dz > 9.0E-4D || ++ticksSinceMovePacket >= 20;

		if (moved || rotationYaw != oldRotationYaw || rotationPitch != oldRotationPitch)
		{
			sendQueue.addToSendQueue(new PlayerPositionLookPacket(posX, boundingBox.minY, posZ, posY, rotationYaw, rotationPitch, onGround));
			oldPosX = posX;
			oldMinY = boundingBox.minY;
			oldPosZ = posZ;
			oldRotationYaw = rotationYaw;
			oldRotationPitch = rotationPitch;
			ticksSinceMovePacket = 0;
		}
		else
		{
			sendQueue.addToSendQueue(new PlayerPacket(onGround));
		}
	}

	/** The open window closes: the server is told. */
	public void resetAbility()
	{
		sendQueue.addToSendQueue(new ByteTag(currentAbility.counter));
		super.resetAbility();
	}

	public void sendChatMessage(String message)
	{
		sendQueue.addToSendQueue(new Packet3Chat(message));
	}

	/** A line shown in the chat is also written to the game's log. */
	public void addChatMessage(String message)
	{
		Minecraft.getMinecraft().getLogAgent().logInfo(message);
	}
}
