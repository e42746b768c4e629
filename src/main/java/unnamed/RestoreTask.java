/*
 * Background task that asks the realms service to restore a chosen backup into the screen's world.
 * It then returns to the screen's parent. On failure it records an error message instead of
 * navigating.
 */
package unnamed;

class RestoreTask extends TaskLongRunning {
    public final Backup backup;
    final RestoreBackupScreen screen;

    public RestoreTask(RestoreBackupScreen realmsbackupscreen, Backup backup) {
        screen = realmsbackupscreen;
        this.backup = backup;
    }

    @Override
    public void run() {
        setStatus(Translator.translate("mco.backup.restoring"));

        try {
            McoClient realmsClientHelper = new McoClient(getMinecraft().getSession());
            // Sends the world id taken from the screen together with the backup's download link.
            // The parent screen is shown only if this call returns without throwing.
            realmsClientHelper.uploadBackup(RestoreBackupScreen.getWorldId(screen), backup.downloadLink);
            
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException interruptedexception) {
                // Re-sets the interrupt flag, so the pause ends early but the interruption is not
                // lost.
                Thread.currentThread().interrupt();
            }

            getMinecraft().displayGuiScreen(RestoreBackupScreen.getParent(screen));
        } catch (ExceptionMcoService realmsserviceexception) {
            // Service errors are logged as severe as well as shown; any other exception is only
            // shown, by its localized message.
            RestoreBackupScreen.getMinecraft(screen).getLogAgent().logSevere(realmsserviceexception.toString());
            setErrorMessage(realmsserviceexception.toString());
        } catch (Exception exception) {
            setErrorMessage(exception.getLocalizedMessage());
        }
    }

    /**
     * Delegates to the two-argument constructor and ignores the extra argument.
     */
    RestoreTask(RestoreBackupScreen realmsbackupscreen, Backup backup, GuiScreenBackup1 access) {
        this(realmsbackupscreen, backup);
    }
}
