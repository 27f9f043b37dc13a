/*
 * Builds a wrapped-text popup sized from the canvas width and adds it to BaseScreen.screens,
 * keeping it in the shared static current. The two register methods set lastId, and the event
 * codes handled in onEvent either leave the application or clear current.
 */
package ui;

import coreLG.MyMidlet;

import javax.microedition.lcdui.Graphics;

import game.Palette;
import game.Renderer;
import game.TextUtil;

public final class Screen extends BaseScreen implements EventHandler
{
    public static Screen first;
    public static Screen current;
    
    public int index;
    public String labels[];
    public int mode;
    
    public int margin;
    public int height;
    public int rowCount;
    public int scrollOffset;
    public int width = 100;
    public static int selectedId;
    public static int lastId;
    
    public static void register(String text)
    {
        current = new Screen();
        
        // Example: a 240-wide canvas with no visible scroll bar gives 240 - 30 = 210; any result
        // above 320 is capped below.
        current.width = coreLG.MainCanvas.screenWidth - 30 - 
                (coreLG.MainCanvas.scrollBar.visible
                ? coreLG.MainCanvas.scrollBar.width
                : 0);

        if(current.width > 320) {
            current.width = 320;
        }
          
        
        // These overrides run after the cap, so a 128-wide canvas always ends at 128, even for
        // short text.
        if(text.length() < 10) {
            current.width = 4*15;
         }
         
         if(coreLG.MainCanvas.screenWidth == 16*8 ) {
             current.width = 16*8;
         }
        
        // Ten pixels are kept back from the box width as side padding for the wrapped lines.
        current.labels = TextUtil.font.wrap(text, current.width - 10);
        
        current.rowCount = 100000;
        
        // On a new popup scrollOffset is still 0, so three lines give 15 + 36 + 10 = 61.
        current.height = 15 - current.scrollOffset + current.labels.length * 12 + 10;
        
        BaseScreen.screens.addElement(current);
        
        // The one-argument form leaves lastId at -1; register(int, String) overwrites it only
        // after this call returns.
        lastId = -1;
    }
    
    public static void register(int id, String text) 
    {
        register(text);
        
        lastId = id;
    }

    public final void onEvent(int eventType, Object data){
        
        if(eventType == 1000)
        {
            // open the URL given as data, then shut the application down
            try {
                MyMidlet.instance.platformRequest((String)data);
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            
            // destroy the current midlet
            MyMidlet.instance.notifyDestroyed();
            
            coreLG.MainCanvas.quit();
        }
        
        // closes the current screen
        if(eventType == 1001) {
            current = null;
        }
    }

    // Draws the popup centred on the canvas, its lines 12 pixels apart.
    public final void paint(Graphics g)
    {
        int x = (coreLG.MainCanvas.screenWidth - width) / 2;
        // This uses the height of game.Screen, not this popup's own height field.
        int y = (game.Screen.height - height) / 2;
        g.setColor(Palette.box);
        g.fillRect(x, y, width, height);
        g.setColor(Palette.border);
        g.drawRect(x, y, width, height);
        g.setColor(Palette.text);
        Renderer r = new Renderer(g);
        for(int i = 0; i < labels.length; i++) {
            // Line i is drawn at y + 9 + 12i when scrollOffset is 0, horizontally at the box
            // centre.
            TextUtil.font.drawString(r, labels[i], x + width / 2, y + 15 - scrollOffset + i * 12 - 6, 2);
        }
    }

}
