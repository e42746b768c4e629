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
        setStatus(Translator.format("mco.backup.restoring"));

        try {
            McoClient realmsClientHelper = new McoClient(getRealmsClient().getRealmId());
            realmsClientHelper.uploadBackup(RestoreBackupScreen.getRealmId(screen), backup.downloadLink);
            
            try {
                // Waits one second before refreshing. If interrupted, the flag is set again and
                // the update still runs.
                Thread.sleep(1000L);
            } catch (InterruptedException interruptedexception) {
                Thread.currentThread().interrupt();
            }

            getRealmsClient().updateRealm(RestoreBackupScreen.getRealmInfo(screen));
        } catch (ExceptionMcoService realmsserviceexception) {
            RestoreBackupScreen.getLogger(screen).getErrorHandler().setError(realmsserviceexception.toString());
            setErrorMessage(realmsserviceexception.toString());
        } catch (Exception exception) {
            setErrorMessage(exception.getLocalizedMessage());
        }
    }

    RestoreTask(RestoreBackupScreen realmsbackupscreen, Backup backup, GuiScreenBackup1 access) {
        this(realmsbackupscreen, backup);
    }
}
