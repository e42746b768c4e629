package unnamed;

/**
 * Three values come from template rather than from the superclass arguments.
 */
public class TemplateCopy extends TRP_35775516850656753425878075707
{
	public TemplateCopy(TRP_477479677248507567747455151 item_data, TRP_54487451725168727767700756055 inventory_data, String description, int inventory_size, TRP_63666355434574655145727671536673 target, TRP_35775516850656753425878075707 template, TRP_59555807867573636070427866 target_material, TRP_4865786176454247527004672958 data)
	{
		super(item_data, inventory_data, description, inventory_size, target, target_material, data);
		this.Field_79585947976797606645870436276 = template.Field_79585947976797606645870436276;
		this.Field_52480655069474967694244596558 = template.Func_34868777194961717753716376552();
		// Gets a new object built from the template's value, not the template's own field.
		this.Field_444327875616462745769621607146 = new TRP_7151445159246690589150587851(template.Func_777142597066674552666351484272());
	}
	
	@Override
	public void Func_447324444595959415769515574726() throws TRP_657175954665247157477877707660
	{
	}
}
