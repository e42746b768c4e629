package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class TextRadarModule extends Panel {
	
	public boolean showPin; 
	public PinButton pinButton;
	
	public TextRadarModule(String name, int posX, int posY, boolean pinned){
		super("TextRadar", posX, posY, 0, 0);
		this.showPin = false;
		
		this.pinned = pinned;
		this.getChildren().add(this.pinButton = new PinButton(this, "Pin", -10, 4, pinned));
		this.getChildren().add(new PanelButton(0, this, Client.radar.isMapMode(0)?"Map-Radar":"Text-Radar", -21, 4, 10, 10));
	}
	
	@Override
	public void render(int mouseX, int mouseY, float partialTicks) throws PanelException{
		// Callers of render must catch this when the radar is off, while mouseClicked just returns
		// false.
		if(!Client.radar.isEnabled()) throw new PanelException();
		if(Client.radar.isMapMode(0)){
			// Map mode fixes the panel at a 100 px map area plus 14 px above it for the title bar.
			this.setWidth(100); this.setHeight(100 + 14);
			this.title = "Map-Radar";
		} else {
			this.title = "Text-Radar";
		}
		this.needsRedraw = true;
		this.pinned = this.pinButton.isPinned();
		super.render(mouseX, mouseY, partialTicks);
		
		if(Client.radar.isMapMode(0)){
			EntityClientPlayerMP player = mc.player;
			// A zero scale factor would give a zero-size scissor box, so a hint is drawn instead.
			if(mc.scaledRes.scaleFactor == 0){
				this.drawPanelText(mc.fontRenderer, "Change Gui Scale!", this.getX() + (this.getWidth()/2) - (mc.fontRenderer.getStringWidth("Change Gui Scale!")/2), this.getY() + 45, 0x000000);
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
				GL11.glScissor((this.getX() + 2) * mc.scaledRes.scaleFactor, (this.getScreenHeight() - 2 - (this.getY() + this.getHeight())) * mc.scaledRes.scaleFactor, (this.getWidth()) * mc.scaledRes.scaleFactor, (this.getHeight() - 16) * mc.scaledRes.scaleFactor);
				
				for (Object object : mc.world.loadedEntityList) {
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
						
						EnumChatFormatting color;
						String newName;
						if(ClientMain.friends.getNames().contains(entity.name)){
							color = ClientMain.colors.friend;
						} else if(ClientMain.enemies.getNames().contains(entity.name)){
							color = ClientMain.colors.enemy;
						} else if(entity.isSpectator()){
							color = ClientMain.colors.special;
						} else{
							color = ClientMain.colors.normal;
						}
						 
						newName = ClientMain.formatName(entity.name);
						
						int distance = (int)player.getDistanceTo(entity);
						
						String locadj, loc;
						
						// The local player is drawn as a bold star in the self colour, overriding
						// any friend or enemy colour.
						if(mc.player == entity){
							locadj = "§l*";
							color = ClientMain.colors.self;
						}
						else{
							locadj = newName + " [" + (int)player.getDistanceTo(entity) + "]";
						}
						
						loc = color + locadj;
						
						mc.fontRenderer.drawString(loc, -mc.fontRenderer.getStringWidth(loc) / 2, -13, 0);
						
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
			this.contentWidth = Math.max(100, 20 + mc.fontRenderer.getStringWidth(title));
			this.contentHeight = 18;
					
			for (Object object : mc.world.loadedEntityList) {
				if(object instanceof EntityPlayer){
					EntityPlayer entity = (EntityPlayer)object;
					// Only players on another team are listed, never the local player.
					if(entity.team != mc.player.team && !(entity instanceof EntityClientPlayerMP)){
						String loc = ClientMain.colors.labelPrefix + entity.name + " " + ClientMain.colors.self + "["+(int)mc.player.getDistanceTo(entity)+"]";
						this.contentWidth = Math.max(this.contentWidth, 6 + mc.fontRenderer.getStringWidth(loc));
						list.add(loc);
						this.contentHeight += 11;
					}
				}
			}
			
			for(int i = 0; i != list.size(); i++){
				mc.fontRenderer.drawString("§f" + list.get(i), this.posX + 4, this.posY + 8 + (i+1) * 11, 0);
			}
		}
	}
	
	@Override
	public void onButtonClicked(PanelButton button){
		Client.radar.setMapMode(0, !Client.radar.isMapMode(0));
	}
	
	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int button){
		if(!Client.radar.isEnabled()) return false;
		return super.mouseClicked(mouseX, mouseY, button);
	}
}
