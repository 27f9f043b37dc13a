package render;

// Paints the stored elements, each by its type, and removes an element from the list.
public final class ElementPainter {
    public java.util.Vector items = new java.util.Vector();

    public final void add(final Element element) {
        items.addElement(element);
    }

    /**
     * Painting is not read-only: each call shrinks any active beam, so painting twice in a frame
     * makes a beam fade twice as fast.
     */
    public final void paint(final Screen screen) {
        for (int i = 0; i < items.size(); i++) {
            final Element element = (Element) items.elementAt(i);
            final Screen target = screen;
            final Element beam = element;
            switch (element.type) {
                case 0, 1, 7, 13, 15, 19, 21 -> element.sprite.draw(element.frame, element.x, element.y, 3, screen);
                case 2 -> screen.drawImage(element.image, element.x, element.y, 3);
                case 3 -> element.sprite.draw(element.frame, element.x, element.y, 3, screen);
                case 6, 8, 9, 10, 11, 12, 14 -> element.sprite.draw(element.frame, element.x, element.y, 3, screen);
                case 16 -> {
                    if (beam.active) {
                        for (int i1 = 0; i1 < beam.beamWidth; i1++) {
                            // the middle half of the beam is drawn white, the edges in the team colour
                            if (i1 < beam.beamWidth / 2 + beam.beamWidth / 4
                                    && i1 > beam.beamWidth / 2 - beam.beamWidth / 4) {
                                // With width 8, columns 3 to 5 are white.
                                target.setColor(16777215);
                            } else {
                                if (beam.team == 1) {
                                    target.setColor(718162);
                                }
                                if (beam.team == 0) {
                                    target.setColor(16729670);
                                }
                            }
                            // Each column is offset from the centre by the same amount at both
                            // ends, so the columns run parallel.
                            target.drawLine(beam.startX - beam.beamWidth / 2 + i1,
                                    beam.startY,
                                    (int) beam.x - beam.beamWidth / 2 + i1,
                                    (int) beam.y);
                        }
                        // A beam narrows by one column per paint; on the paint that brings its
                        // width to zero it is deactivated and removed from the world.
                        beam.beamWidth--;
                        if (beam.beamWidth == 0) {
                            beam.active = false;
                            Game.world.remove(beam);
                        }
                    }
                }
                case 17 -> element.sprite.draw(element.frame, element.x, element.y, 3, screen);
                case 20 -> screen.drawImage(Element.defaultImage, element.x, element.y, 3);
                case 22 -> element.sprite.draw(element.frame, element.x, element.y, 33, screen);
                default -> {
                }
            }
        }
    }

    /**
     * Only the first matching entry is removed.
     */
    private void remove(final Element element) {
        items.removeElement(element);
    }
}
