/*
 * Fills a format template with arguments built from the current session's profile name.
 */
package unnamed;

class ArgFormatter implements IStatStringFormat {
    final Minecraft game;

    ArgFormatter(Minecraft game) {
        this.game = game;
    }

    @Override
    public String format(String text) {
        // Any failure, including a malformed template, gives back an error text instead of
        // throwing.
        try {
            return String.format(text, GameSettings.toArgs(this.game.session.profile.name));
        } catch (Exception ex) {
            return "Error: " + ex.getLocalizedMessage();
        }
    }
}
