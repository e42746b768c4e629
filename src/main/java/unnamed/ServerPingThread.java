/*
 * Accepts the invite at the owner screen's selected index through the service client, off the
 * calling thread, then removes that invite from the screen; a service error is logged as severe
 * instead.
 */
package unnamed;

class ServerPingThread extends Thread {
   final InvitesScreen owner;

   ServerPingThread(InvitesScreen server) {
      this.owner = server;
   }

   @Override
   public void run() {
      try {
         McoClient statusOnly = new McoClient(InvitesScreen.getMinecraft(owner).getSession());
         statusOnly.acceptInvitation(((PendingInvite)InvitesScreen.getInvites(owner).get(InvitesScreen.getSelectedIndex(owner))).invitationId);
         InvitesScreen.accessRemoveSelectedInvite(owner);
      } catch (ExceptionMcoService e) {
         InvitesScreen.getMinecraft(owner).getLogAgent().logSevere(e.toString());
      }

   }
}
