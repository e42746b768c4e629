package unnamed;

public class PlayerNotFoundException extends CommandException {

	public PlayerNotFoundException() {
		// Defaults to the generic player-not-found translation key.
		this("commands.generic.player.notFound");
	}

	public PlayerNotFoundException(String message, Object... replacements) {
		super(message, replacements);
	}
}
