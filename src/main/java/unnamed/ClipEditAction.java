/*
 * Names the clip edit actions, from creating and selecting clips to dragging starts, ends and loop
 * lengths.
 */
package unnamed;

enum ClipEditAction
{
    CREATE_CLIP,
    SELECT_CLIPS,
    DELETE_CLIPS,
    TIME_SELECTION,
    MOVE_CLIPS,
    COPY_CLIPS,
    DRAG_CLIP_END,
    DRAG_CLIP_END_LOOPING,
    DRAG_CLIP_START,
    DRAG_CLIP_START_LOOPING,
    DRAG_CLIP_LOOP_LENGTH
}
