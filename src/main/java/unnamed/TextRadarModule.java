package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class TextRadarModule extends Window {
	
	public boolean showPin; 
	public ToggleButton pinButton;
	
	public TextRadarModule(String name, int posX, int posY, boolean pinned){
		super("TextRadar", posX, posY, 0, 0);
		this.showPin = false;
		
		this.pinned = pinned;
		this.getChildren().add(this.pinButton = new ToggleButton(this, "Pin", -10, 4, pinned));
		this.getChildren().add(new ButtonWidget(0, this, ModuleList.radar.getFlag(0)?"Map-Radar":"Text-Radar", -21, 4, 10, 10));
	}
	
	@Override
	public void drawComponent(int mouseX, int mouseY, float partialTicks) throws PanelException{
		// Callers of render must catch this when the radar is off, while mouseClicked just returns
		// false.
		if(!ModuleList.radar.isEnabled()) throw new PanelException();
		if(ModuleList.radar.getFlag(0)){
			// Map mode fixes the panel at a 100 px map area plus 14 px above it for the title bar.
			this.setWidth(100); this.setHeight(100 + 14);
			this.label = "Map-Radar";
		} else {
			this.label = "Text-Radar";
		}
		this.expanded = true;
		this.pinned = this.pinButton.isToggled();
		super.drawComponent(mouseX, mouseY, partialTicks);
		
		if(ModuleList.radar.getFlag(0)){
			EntityClientPlayerMP player = context.thePlayer;
			// A zero scale factor would give a zero-size scissor box, so a hint is drawn instead.
			if(PanelManager.resolution.scaleFactor == 0){
				this.drawString(context.fontRenderer, "Change Gui Scale!", this.getX() + (this.getWidth()/2) - (context.fontRenderer.getStringWidth("Change Gui Scale!")/2), this.getY() + 45, 0x000000);
			}else{
				GL11.glPushMatrix();
				// Origin moves to the map centre: 2 px inset plus half the 100 px map, below the
				// 14 px title.
				GL11.glTranslatef(this.getX() + 2 + 50, this.getY() + 14 + 50, 0);
				GL11.glRotatef(-player.rotationYaw, 0, 0, 1);
				
				// clip the drawing to the map area of the panel
				GL11.glEnable(GL11.GL_SCISSOR_TEST);
				// glScissor takes window pixels with the origin at the bottom-left, so y is
				// flipped against the screen height and every value is multiplied by the scale
				// factor.
				GL11.glScissor((this.getX() + 2) * PanelManager.resolution.scaleFactor, (this.scaledHeight() - 2 - (this.getY() + this.getHeight())) * PanelManager.resolution.scaleFactor, (this.getWidth()) * PanelManager.resolution.scaleFactor, (this.getHeight() - 16) * PanelManager.resolution.scaleFactor);
				
				for (Object object : context.world.loadedEntityList) {
					if(object instanceof EntityPlayer){
						EntityPlayer entity = (EntityPlayer)object;
						
						int xPos = (int)(player.posX - entity.posX);
						int yPos = (int)(player.posZ - entity.posZ);
						
						GL11.glPushMatrix();
						GL11.glEnable(GL11.GL_TEXTURE_2D);
						// Half a pixel per block with integer division: a player 41 blocks away on
						// X lands 20 px from the centre.
						GL11.glTranslatef(xPos / 2, yPos / 2, 0);
						GL11.glScalef(0.5f, 0.5f, 0.5f);
						// Undoes the map's yaw rotation so labels stay upright.
						GL11.glRotatef(player.rotationYaw, 0, 0, 1);
						
						ColorCode color;
						String newName;
						if(ClientMain.friends.getNames().contains(entity.username)){
							color = ClientMain.colors.friend;
						} else if(ClientMain.enemies.getNames().contains(entity.username)){
							color = ClientMain.colors.enemy;
						} else if(entity.isSneaking()){
							color = ClientMain.colors.sneaking;
						} else{
							color = ClientMain.colors.defaultColor;
						}
						 
						newName = ClientMain.formatName(entity.username);
						
						int distance = (int)player.getDistanceToEntity(entity);
						
						String locadj, loc;
						
						// The local player is drawn as a bold star in the self colour, overriding
						// any friend or enemy colour.
						if(context.thePlayer == entity){
							locadj = "§l*";
							color = ClientMain.colors.secondary;
						}
						else{
							locadj = newName + " [" + (int)player.getDistanceToEntity(entity) + "]";
						}
						
						loc = color + locadj;
						
						context.fontRenderer.drawStringPlain(loc, -context.fontRenderer.getStringWidth(loc) / 2, -13, 0);
						
						GL11.glPopMatrix();
					}
				}
				
				GL11.glDisable(GL11.GL_SCISSOR_TEST);
				GL11.glPopMatrix();
			}
		}
		else{
			ArrayList<String> list = new ArrayList<String>();
			// Width is at least 100 and at least the title plus 20; height grows 11 per listed
			// row.
			this.width = Math.max(100, 20 + context.fontRenderer.getStringWidth(label));
			this.height = 18;
					
			for (Object object : context.world.loadedEntityList) {
				if(object instanceof EntityPlayer){
					EntityPlayer entity = (EntityPlayer)object;
					// Only players on another team are listed, never the local player.
					if(entity.getTeam() != context.thePlayer.getTeam() && !(entity instanceof EntityClientPlayerMP)){
						String loc = ClientMain.colors.primary + entity.username + " " + ClientMain.colors.secondary + "["+(int)context.thePlayer.getDistanceToEntity(entity)+"]";
						this.width = Math.max(this.width, 6 + context.fontRenderer.getStringWidth(loc));
						list.add(loc);
						this.height += 11;
					}
				}
			}
			
			for(int i = 0; i != list.size(); i++){
				context.fontRenderer.drawStringPlain("§f" + list.get(i), this.x + 4, this.y + 8 + (i+1) * 11, 0);
			}
		}
	}
	
	@Override
	public void actionPerformed(ButtonWidget button){
		ModuleList.radar.setFlag(0, !ModuleList.radar.getFlag(0));
	}
	
	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int button){
		if(!ModuleList.radar.isEnabled()) return false;
		return super.mouseClicked(mouseX, mouseY, button);
	}
}
