package unnamed;

class RestoreTask extends LongRunningTask {
    public final Backup backup;
    final RealmsBackupScreen screen;

    public RestoreTask(RealmsBackupScreen realmsbackupscreen, Backup backup) {
        screen = realmsbackupscreen;
        this.backup = backup;
    }

    @Override
    public void run() {
        setStatus(I18n.format("mco.backup.restoring"));

        try {
            RealmsClientHelper realmsClientHelper = new RealmsClientHelper(getRealmsClient().getRealmId());
            realmsClientHelper.uploadBackup(RealmsBackupScreen.getRealmId(screen), backup.downloadLink);
            
            try {
                // Waits one second before refreshing. If interrupted, the flag is set again and
                // the update still runs.
                Thread.sleep(1000L);
            } catch (InterruptedException interruptedexception) {
                Thread.currentThread().interrupt();
            }

            getRealmsClient().updateRealm(RealmsBackupScreen.getRealmInfo(screen));
        } catch (RealmsServiceException realmsserviceexception) {
            RealmsBackupScreen.getLogger(screen).getErrorHandler().setError(realmsserviceexception.toString());
            setErrorMessage(realmsserviceexception.toString());
        } catch (Exception exception) {
            setErrorMessage(exception.getLocalizedMessage());
        }
    }

    RestoreTask(RealmsBackupScreen realmsbackupscreen, Backup backup, BackupScreenAccess access) {
        this(realmsbackupscreen, backup);
    }
}
