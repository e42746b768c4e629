/*
 * Teleports a player either to another player or to coordinates, and the argument count picks the
 * form. The player to move is named in args[0] only when there are two or four arguments;
 * otherwise the sender moves. With one or two arguments, the last one names the destination
 * player. With three or four, the last three are x, y and z, and these may be relative to the
 * mover's current position.
 */
package unnamed;

import java.util.List;

public class CommandTp extends CommandBase {

	@Override
	public String getCommandName() {
		return "tp";
	}

	@Override
	public int getRequiredPermissionLevel() {
		return 2;
	}

	@Override
	public String getCommandUsage(ICommandSender commandSender) {
		return "commands.tp.usage";
	}

	@Override
	public void processCommand(ICommandSender sender, String[] args) {
		if (args.length < 1) {
			throw new CommandException("commands.tp.usage");
		}
		else {
			ServerPlayer target;

			// For example, "tp A B" has two arguments, so A moves to B, while "tp B" has one, so
			// the sender moves to B.
			if (args.length != 2 && args.length != 4) {
				target = this.getCommandSenderAsPlayer(sender);
			}
			else {
				target = getPlayer(sender, args[0]);

				if (target == null) {
					throw new PlayerNotFoundException();
				}

			}

			if (args.length != 3 && args.length != 4) {
				if (args.length == 1 || args.length == 2) {
					ServerPlayer destination = getPlayer(sender, args[args.length - 1]);

					if (destination == null) {
						throw new PlayerNotFoundException();
					}

					// A player is only moved to another player in the same world; otherwise the
					// sender is told the dimensions differ.
					if (destination.world != target.world) {
						this.notifyCommandSender(sender, "commands.tp.notSameDimension");
					}
					else {
						// Dismounts the target before moving it.
						target.mountEntity(null);
						target.connection.setPlayerLocation(destination.posX, destination.posY, destination.posZ, destination.rotationYaw, destination.rotationPitch);
						this.notifyCommandSender(sender, "commands.tp.success", target.getCommandSenderName(), destination.getCommandSenderName());
					}
				}
			}
			else if (target.world != null) {
				// i points at the first coordinate: 0 with three arguments, or 1 with four, where
				// args[0] holds the player.
				int i = args.length - 3;
				double destinationX = parseRelativeCoordX(sender, target.posX, args[i++]);
				double destinationY = parseRelativeCoordY(sender, target.posY, args[i++], 0, 0);
				double destinationZ = parseRelativeCoordX(sender, target.posZ, args[i++]);
				target.mountEntity(null);
				target.setPositionAndUpdate(destinationX, destinationY, destinationZ);
				this.notifyCommandSender(sender, "commands.tp.success.coordinates", target.getCommandSenderName(), destinationX, destinationY, destinationZ);
			}
		}
	}

	@Override
	public List addTabCompletionOptions(ICommandSender sender, String[] args) {
		// Suggests usernames only for the first or second argument, since both of those positions
		// can hold player names.
		return args.length != 1 && args.length != 2 ? null : getListOfStringsMatchingLastWord(args, MinecraftServer.getServer().getAllUsernames());
	}

	@Override
    public boolean isUsernameIndex(String[] args, int indexVal) {
        return indexVal == 0;
    }
}
