/*
 * Keeps a list of elements and paints them in insertion order, choosing the drawing call by each
 * element's numeric type. Most types draw a sprite frame centred on x,y, types 2 and 20 draw an
 * image, and type 22 anchors at the bottom centre. Type 16 is a beam whose state changes while
 * painting: it narrows once per paint call until it is deactivated and removed from Game.world.
 * Types not listed draw nothing.
 */
package render;

import javax.microedition.lcdui.Graphics;

// Paints the stored elements, each by its type, and removes an element from the list.
public final class ElementPainter {
    public java.util.Vector items = new java.util.Vector();

    /**
     * Appends with no duplicate check, so an element added twice is painted twice.
     */
    public final void add(final Element element) {
        items.addElement(element);
    }

    public final void paint(final Screen screen) {
        for (int i = 0; i < items.size(); i++) {
            final Element element = (Element) items.elementAt(i);
            switch (element.type) {
                case 0, 1, 7, 13, 15, 19, 21 -> element.sprite.draw(element.frame, element.x, element.y, Graphics.HCENTER | Graphics.VCENTER, screen);
                case 2 -> screen.drawImage(element.image, element.x, element.y, Graphics.HCENTER | Graphics.VCENTER);
                case 3 -> element.sprite.draw(element.frame, element.x, element.y, Graphics.HCENTER | Graphics.VCENTER, screen);
                case 6, 8, 9, 10, 11, 12, 14 -> element.sprite.draw(element.frame, element.x, element.y, Graphics.HCENTER | Graphics.VCENTER, screen);
                case 16 -> {
                    if (element.active) {
                        // Width 8 gives white for columns 3 to 5 (below 6, above 2). Width 3 gives
                        // no white column, since 3/4 is 0.
                        for (int column = 0; column < element.beamWidth; column++) {
                            // the middle half of the beam is drawn white, the edges in the team colour
                            if (column < element.beamWidth / 2 + element.beamWidth / 4
                                    && column > element.beamWidth / 2 - element.beamWidth / 4) {
                                screen.setColor(16777215);
                            } else {
                                // A team other than 0 or 1 keeps whatever colour was last set.
                                if (element.team == 1) {
                                    screen.setColor(718162);
                                }
                                if (element.team == 0) {
                                    screen.setColor(16729670);
                                }
                            }
                            screen.drawLine(element.startX - element.beamWidth / 2 + column,
                                    element.startY,
                                    element.x - element.beamWidth / 2 + column,
                                    element.y);
                        }
                        // Once the width reaches zero the element is inactive, so later paint
                        // calls skip it.
                        element.beamWidth--;
                        if (element.beamWidth == 0) {
                            element.active = false;
                            Game.world.remove(element);
                        }
                    }
                }
                case 17 -> element.sprite.draw(element.frame, element.x, element.y, Graphics.HCENTER | Graphics.VCENTER, screen);
                // Uses the shared default image, not the element's own.
                case 20 -> screen.drawImage(Element.defaultImage, element.x, element.y, Graphics.HCENTER | Graphics.VCENTER);
                case 22 -> element.sprite.draw(element.frame, element.x, element.y, Graphics.HCENTER | Graphics.BOTTOM, screen);
                default -> {
                }
            }
        }
    }

    /**
     * Vector removes only the first equal entry and does nothing if the element is absent.
     */
    private void remove(final Element element) {
        items.removeElement(element);
    }
}
