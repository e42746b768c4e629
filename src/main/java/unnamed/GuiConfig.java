package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class GuiConfig {

    public void saveGui() {
        LinkedList<String> toWrite = new LinkedList<>();
        toWrite.add("#Do not edit anything in this file. It will screw up Nodus.");
        toWrite.add("#This file stores all the Nodus GUI information.");
        for (int i1 = 0; i1 != ClientMain.guiContainers.size(); i1++) {
            Widget guiContainer = (Widget) ClientMain.guiContainers.get(i1);
            if (guiContainer instanceof RearView) {
                toWrite.add("NContainerRearView\u00B6" + guiContainer.getX() + "\u00B6" + guiContainer.getY() + "\u00B6" + guiContainer.pinned);
            } else if (guiContainer instanceof EnabledModsWindow) {
                toWrite.add("NContainerEnabled\u00B6" + guiContainer.getX() + "\u00B6" + guiContainer.getY() + "\u00B6" + guiContainer.pinned);
            } else if (guiContainer instanceof ExpandableList) {
                ExpandableList clickContainer = (ExpandableList) guiContainer;
                toWrite.add("NContainerClick\u00B6" + guiContainer.getX() + "\u00B6" + guiContainer.getY() + "\u00B6" + (guiContainer.getLabel().equals("") ? "null" : guiContainer.getLabel()) + "\u00B6" + guiContainer.expanded);
                for (int i2 = 0; i2 != clickContainer.items.size(); i2++) {
                    ClickItem clickItem = (ClickItem) clickContainer.items.get(i2);
                    toWrite.add("NComponentClickItem\u00B6" + clickItem.name + "\u00B6" + clickItem.value);
                }
            } else if (guiContainer instanceof TabGui) {
                TabGui tabContainer = (TabGui) guiContainer;
                toWrite.add("NContainerTab\u00B6" + guiContainer.getX() + "\u00B6" + guiContainer.getY() + "\u00B6" + guiContainer.pinned);
                for (String str1 : (Set<String>) tabContainer.categories.keySet()) {
                    toWrite.add("NComponentTab\u00B6" + str1);
                    for (String str2 : (Set<String>) ((HashMap) tabContainer.categories.get(str1)).keySet()) {
                        toWrite.add("NComponentTabItem\u00B6" + str2 + "\u00B6" + (String) ((HashMap) tabContainer.categories.get(str1)).get(str2));
                    }
                }
            } else if (guiContainer instanceof CoordWidget) {
                toWrite.add("NContainerCoordinates\u00B6" + guiContainer.getX() + "\u00B6" + guiContainer.getY() + "\u00B6" + guiContainer.pinned);
            } else if (guiContainer instanceof TextRadarModule) {
                toWrite.add("NContainerRadar\u00B6" + guiContainer.getX() + "\u00B6" + guiContainer.getY() + "\u00B6" + guiContainer.pinned);
            }
        }
        FileUtils.writeFile(DataStore.getFile("gui"), toWrite);
    }

    public void loadGui() {
        boolean addRadar = false;
        int guiContainers = 0;
        LinkedList<Widget> guiContainerList = new LinkedList<>();
        List<String> file = FileUtils.readLines(DataStore.getFile("gui"));
        if (file.size() < 1) {
            writeDefaults();
            loadGui();
            return;
        }
        try {
            String tabKey = "";
            for (String s : file) {
                String[] parts = s.trim().split("¶");
                if (parts[0].equals("NContainerEnabled")) {
                    guiContainerList.add(new EnabledModsWindow(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                } else if (parts[0].equals("NContainerClick")) {
                    guiContainerList.add(new ExpandableList(parts[3], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[4])));
                } else if (parts[0].equals("NComponentClickItem")) {
                    String value = "";
                    for (int i = 2; i < parts.length; i++) {
                        value += parts[i];
                        if (i != parts.length) {
                            value += " ";
                        }
                    }
                    ((ExpandableList) guiContainerList.get(guiContainerList.size() - 1)).getItems().add(new ClickItem(parts[1], value));
                } else if (parts[0].equals("NContainerTab")) {
                    guiContainerList.add(new TabGui(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                } else if (parts[0].equals("NComponentTab")) {
                    tabKey = parts[1];
                    ((TabGui) guiContainerList.get(guiContainerList.size() - 1)).addCategory(tabKey);
                } else if (parts[0].equals("NComponentTabItem")) {
                    String value = "";
                    for (int i = 2; i < parts.length; i++) {
                        value += parts[i];
                        if (i != parts.length) {
                            value += " ";
                        }
                    }
                    ((TabGui) guiContainerList.get(guiContainerList.size() - 1)).addItem(tabKey, parts[1], value);
                } else if (parts[0].equals("NContainerCoordinates")) {
                    guiContainerList.add(new CoordWidget(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                } else if (parts[0].equals("NContainerRadar")) {
                    guiContainerList.add(new TextRadarModule("", Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                    addRadar = true;
                } else if (parts[0].equals("NRearView")) {
                    guiContainerList.add(new TextRadarModule("", Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                    addRadar = true;
                } else if (parts[0].equals("NContainerRearView")) {
                    guiContainerList.add(new RearView("", Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                    guiContainers = 1;
                }
            }
            ClientMain.guiContainers = guiContainerList;
            // No radar entry in the file: add a default one
            if (addRadar == false) {
                ClientMain.addContainer(new TextRadarModule("", 50, 50, true));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            writeDefaults();
            loadGui();
        }
    }

    public void writeDefaults() {
        ArrayList<String> file = new ArrayList<String>();
        file.add("#Do not edit anything in this file. It will screw up Nodus.");
        file.add("#This file stores all the Nodus GUI information.");
        file.add("NContainerCoordinates¶5¶82¶false");
        file.add("NContainerClick¶134¶38¶Combat¶false");
        file.add("NComponentClickItem¶Aimbot¶aimbot toggle");
        file.add("NComponentClickItem¶ClickAimbot¶clickaimbot toggle");
        file.add("NComponentClickItem¶ForceField¶forcefield toggle");
        file.add("NContainerTab¶5¶20¶false");
        file.add("NComponentTab¶Player");
        file.add("NComponentTabItem¶AutoEgg¶autoegg toggle");
        file.add("NComponentTabItem¶AutoEnchant¶autoenchant toggle");
        file.add("NComponentTabItem¶AutoFish¶autofish toggle");
        file.add("NComponentTabItem¶AutoSign¶autosign toggle");
        file.add("NComponentTabItem¶AutoTool¶autotool toggle");
        file.add("NComponentTabItem¶AutoMine¶automine toggle");
        file.add("NComponentTabItem¶Derp¶derp toggle");
        file.add("NComponentTabItem¶FastBreak¶fastbreak toggle");
        file.add("NComponentTabItem¶FastPlace¶fastplace toggle");
        file.add("NComponentTabItem¶Fly¶fly toggle");
        file.add("NComponentTabItem¶Freecam¶freecam toggle");
        file.add("NComponentTabItem¶HighJump¶highjump toggle");
        file.add("NComponentTabItem¶NoFall¶nofall toggle");
        file.add("NComponentTabItem¶NoSwing¶noswing toggle");
        file.add("NComponentTabItem¶Sneak¶sneak toggle");
        file.add("NComponentTabItem¶Spider¶spider toggle");
        file.add("NComponentTabItem¶Sprint¶sprint toggle");
        file.add("NComponentTabItem¶Step¶step toggle");
        file.add("NComponentTab¶World");
        file.add("NComponentTabItem¶Build¶build toggle");
        file.add("NComponentTabItem¶CaveFinder¶cavefinder toggle");
        file.add("NComponentTabItem¶ChestFinder¶chestfinder toggle");
        file.add("NComponentTabItem¶Day¶day toggle");
        file.add("NComponentTabItem¶ESP¶esp toggle");
        file.add("NComponentTabItem¶FullBright¶fullbright toggle");
        file.add("NComponentTabItem¶NoRender¶norender toggle");
        file.add("NComponentTabItem¶No Slowdown¶noslowdown toggle");
        file.add("NComponentTabItem¶Nuker¶nuker toggle");
        file.add("NComponentTabItem¶Radar¶radar toggle");
        file.add("NComponentTabItem¶Notifications¶notifications toggle");
        file.add("NComponentTabItem¶Timer¶timer toggle");
        file.add("NComponentTabItem¶Tracers¶tracers toggle");
        file.add("NComponentTabItem¶Wallhack¶wallhack toggle");
        file.add("NComponentTabItem¶Water¶water toggle");
        file.add("NComponentTabItem¶Waypoints¶waypoints toggle");
        file.add("NComponentTabItem¶Weather¶weather toggle");
        file.add("NComponentTabItem¶Xray¶xray toggle");
        file.add("NComponentTab¶Combat");
        file.add("NComponentTabItem¶Aimbot¶aimbot toggle");
        file.add("NComponentTabItem¶Aimbot Attack¶aimbot attack");
        file.add("NComponentTabItem¶Bow Aimbot¶bowaimbot toggle");
        file.add("NComponentTabItem¶Click Aimbot¶clickaimbot toggle");
        file.add("NComponentTabItem¶Forcefield¶forcefield toggle");
        file.add("NContainerClick¶134¶20¶World¶false");
        file.add("NComponentClickItem¶AutoEgg¶autoegg toggle");
        file.add("NComponentClickItem¶AutoFish¶autofish toggle");
        file.add("NComponentClickItem¶NoSwing¶noswing toggle");
        file.add("NComponentClickItem¶CaveFinder¶cavefinder toggle");
        file.add("NComponentClickItem¶ChestFinder¶chestfinder toggle");
        file.add("NComponentClickItem¶Day¶day toggle");
        file.add("NComponentClickItem¶ESP¶esp toggle");
        file.add("NComponentClickItem¶FullBright¶fullbright toggle");
        file.add("NComponentClickItem¶NoRender¶norender toggle");
        file.add("NComponentClickItem¶No ¶noslowdown toggle");
        file.add("NComponentClickItem¶Notifications¶notifications toggle");
        file.add("NComponentClickItem¶Timer¶timer toggle");
        file.add("NComponentClickItem¶Tracers¶tracers toggle");
        file.add("NComponentClickItem¶Wallhack¶wallhack toggle");
        file.add("NComponentClickItem¶Waypoints¶waypoints toggle");
        file.add("NComponentClickItem¶Weather¶weather toggle");
        file.add("NComponentClickItem¶XRay¶xray toggle");
        file.add("NContainerClick¶134¶56¶Movement¶false");
        file.add("NComponentClickItem¶AutoWalk¶autowalk toggle");
        file.add("NComponentClickItem¶Derp¶derp toggle");
        file.add("NComponentClickItem¶Fly¶fly toggle");
        file.add("NComponentClickItem¶Freecam¶freecam toggle");
        file.add("NComponentClickItem¶HighJump¶highjump toggle");
        file.add("NComponentClickItem¶NoFall¶nofall toggle");
        file.add("NComponentClickItem¶Sneak¶sneak toggle");
        file.add("NComponentClickItem¶Spider¶spider toggle");
        file.add("NComponentClickItem¶Sprint¶sprint toggle");
        file.add("NComponentClickItem¶Step¶step toggle");
        file.add("NComponentClickItem¶Water Walking¶water toggle");
        file.add("NContainerClick¶134¶74¶Building¶false");
        file.add("NComponentClickItem¶AutoSign¶autosign toggle");
        file.add("NComponentClickItem¶AutoTool¶autotool toggle");
        file.add("NComponentClickItem¶AutoMine¶automine toggle");
        file.add("NComponentClickItem¶FastBreak¶fastbreak toggle");
        file.add("NComponentClickItem¶FastPlace¶fastplace toggle");
        file.add("NComponentClickItem¶Build¶build toggle");
        file.add("NComponentClickItem¶Nuker¶nuker toggle");
        file.add("NContainerRadar¶134¶92¶false");
        file.add("NContainerEnabled¶5¶100¶false");
        file.add("NContainerRearView¶0¶0¶false");
        FileUtils.writeFile(DataStore.getFile("gui"), file);
    }

    public int getX() {
        Minecraft minecraft = Minecraft.getMinecraft();
        return new ScaledResolution(minecraft.gameSettings, minecraft.displayWidth, minecraft.displayHeight).getHeight();
    }

    public int getY() {
        Minecraft minecraft = Minecraft.getMinecraft();
        return new ScaledResolution(minecraft.gameSettings, minecraft.displayWidth, minecraft.displayHeight).getWidth();
    }

}
