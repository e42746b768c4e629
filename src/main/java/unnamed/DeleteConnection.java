package unnamed;

public class DeleteConnection extends TRP_6852878724643665823463557363{
	public DeleteConnection(String url, int connectTimeout, int readTimeout){
		super(url, connectTimeout, readTimeout);
	}

	public DeleteConnection delete(){
		try{
			// Method and output settings must be made before connect, because the connection
			// rejects them once it is open.
			Field_756657543585154777497572736561.setDoOutput(true);
			Field_756657543585154777497572736561.setRequestMethod("DELETE");
			Field_756657543585154777497572736561.connect();
			return this;
		}catch(Exception exception){
			// Any failure is rethrown with the URL in the message.
			throw new TRP_5460594560804774764665342611("Failed URL: " + Field_6078484168615850443577149755847, exception);
		}
	}
	
	@Override
	public TRP_6852878724643665823463557363 Func_66486769637855705617774070618(){
		return delete();
	}
}
